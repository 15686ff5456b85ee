/*
 * Click handler that clears the AppConfig update flag, dismisses the alert, finishes the owning
 * activity and then ends the whole process with System.exit(0).
 */
package com.belvetro.main;

import android.view.View;

import com.selvotix.utils.AppConfig;

class ExitClickListener implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    ExitClickListener(VersionCheckCallback2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AppConfig.updateInProgress = false;
        outer.activity.canclebuttonAlert();
        outer.activity.finish();
        System.exit(0);
    }
}
