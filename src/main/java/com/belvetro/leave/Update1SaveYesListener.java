/*
 * Positive button of the save confirmation, which calls submitUpdate with "1" on
 * UpdateRwXqActivity1 and then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class Update1SaveYesListener implements DialogInterface.OnClickListener {
    final UpdateRwXq1SaveClick owner;

    Update1SaveYesListener(UpdateRwXq1SaveClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.submitUpdate("1");
        dialog.dismiss();
    }
}
