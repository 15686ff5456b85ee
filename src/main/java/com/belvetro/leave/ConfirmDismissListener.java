/*
 * Positive-button handler for the notice dialog that YuBaoSubmitCallBack shows; like the cancel
 * handler, a press only dismisses it.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final YuBaoSubmitCallBack owner;

    ConfirmDismissListener(YuBaoSubmitCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
