/*
 * Negative button of the submit confirmation dialog, which dismisses the dialog without submitting
 * anything.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitNoListener implements DialogInterface.OnClickListener {
    final UpdateRwXqSubmitClick owner;

    SubmitNoListener(UpdateRwXqSubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
