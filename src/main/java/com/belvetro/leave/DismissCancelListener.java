/*
 * Negative-button listener for the reason dialog. A click only dismisses the dialog, leaving the
 * submit button as the callback set it.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnClickListener {
    final ReasonDialogCallback owner;
    DismissCancelListener(ReasonDialogCallback owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
