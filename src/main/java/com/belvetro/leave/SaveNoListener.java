/*
 * Negative button of the save confirmation dialog, which dismisses the dialog without saving
 * anything.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SaveNoListener implements DialogInterface.OnClickListener {
    final UpdateRwXqSaveClick owner;

    SaveNoListener(UpdateRwXqSaveClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
