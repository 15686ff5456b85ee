/*
 * Declining a required update closes the alert, finishes the activity and then ends the whole
 * process with System.exit(0).
 */
package com.belvetro.main;

import android.view.View;

class UpgradeExitClickListener implements View.OnClickListener {

    final UpdateCheckCallback callback;

    UpgradeExitClickListener(final UpdateCheckCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        callback.activity.canclebuttonAlert();
        callback.activity.finish();
        System.exit(0);
    }
}
