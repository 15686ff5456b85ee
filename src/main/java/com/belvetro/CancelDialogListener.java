/*
 * Click handler that dismisses the login activity's button alert by calling canclebuttonAlert when
 * its view is clicked.
 */
package com.belvetro;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final LoginActivity activity;

    CancelDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.canclebuttonAlert();
    }
}
