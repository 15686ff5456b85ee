/*
 * Click handler that closes the login screen's button alert by calling canclebuttonAlert on the
 * stored activity.
 */
package com.belvetro;

import android.view.View;

class CancelAlertListener2 implements View.OnClickListener {
    final LoginActivity activity;

    CancelAlertListener2(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.canclebuttonAlert();
    }
}
