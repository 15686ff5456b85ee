/*
 * Positive button of the submit confirmation, which calls submitUpdate with "2" on
 * UpdateRwXqActivity1 and then closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class Update1SubmitYesListener implements DialogInterface.OnClickListener {
    final UpdateRwXq1SubmitClick owner;

    Update1SubmitYesListener(UpdateRwXq1SubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.submitUpdate("2");
        dialog.dismiss();
    }
}
