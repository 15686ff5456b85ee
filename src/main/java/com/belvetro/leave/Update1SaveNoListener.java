/*
 * Negative button of the save confirmation on UpdateRwXqActivity1, which dismisses the dialog
 * without saving.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class Update1SaveNoListener implements DialogInterface.OnClickListener {
    final UpdateRwXq1SaveClick owner;

    Update1SaveNoListener(UpdateRwXq1SaveClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
