/*
 * Dialog button handler that cancels the dialog whose button was pressed, whatever button index is
 * passed in.
 */
package com.belvetro;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    DialogCancelListener2(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
