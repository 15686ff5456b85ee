/*
 * Click handler that closes the login screen's button alert and then finishes the activity,
 * leaving the login screen.
 */
package com.belvetro;

import android.view.View;

class CancelAndExitListener implements View.OnClickListener {
    final LoginActivity activity;

    CancelAndExitListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.canclebuttonAlert();
        activity.finish();
    }
}
