/*
 * Click handler for the alert shown on a "bg" login reply; it closes that alert on the callback's
 * activity.
 */
package com.belvetro;

import android.view.View;

class ReasonAlertListener implements View.OnClickListener {
    final LoginCallback dialogCallback;

    ReasonAlertListener(LoginCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void onClick(View v) {
        dialogCallback.activity.canclebuttonAlert();
    }
}
