/*
 * Positive button of the save confirmation, which calls submitUpdate with "1" on
 * UpdateRwXqActivity and then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SaveYesListener implements DialogInterface.OnClickListener {
    final UpdateRwXqSaveClick owner;

    SaveYesListener(UpdateRwXqSaveClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.submitUpdate("1");
        dialog.dismiss();
    }
}
