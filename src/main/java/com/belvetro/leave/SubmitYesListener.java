/*
 * Positive button of the submit confirmation, which calls submitUpdate with "2" on
 * UpdateRwXqActivity and then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitYesListener implements DialogInterface.OnClickListener {
    final UpdateRwXqSubmitClick owner;

    SubmitYesListener(UpdateRwXqSubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.submitUpdate("2");
        dialog.dismiss();
    }
}
