/*
 * Click handler whose only action is to close the login screen's button alert through
 * canclebuttonAlert.
 */
package com.belvetro;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final LoginActivity activity;

    CancelButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.canclebuttonAlert();
    }
}
