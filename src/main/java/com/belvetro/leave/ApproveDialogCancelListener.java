/*
 * Negative-button handler for the batch-audit opinion dialog: it only dismisses the dialog and
 * leaves the checked rows and the activity's state as they were.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ApproveDialogCancelListener implements DialogInterface.OnClickListener {
    final BatchApproveClickListener owner;

    ApproveDialogCancelListener(BatchApproveClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }
}
