/*
 * Negative-button handler for the notice dialog that YuBaoSubmitCallBack shows; a press only
 * dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
    final YuBaoSubmitCallBack owner;

    CancelDismissListener(YuBaoSubmitCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
