/*
 * Negative button of the submit confirmation on UpdateRwXqActivity1, which dismisses the dialog
 * without submitting.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class Update1SubmitNoListener implements DialogInterface.OnClickListener {
    final UpdateRwXq1SubmitClick owner;

    Update1SubmitNoListener(UpdateRwXq1SubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
