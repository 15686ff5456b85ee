/*
 * Click handler for a VersionCheckCallback2 dialog that clears the shared AppConfig
 * update-in-progress flag and then dismisses the alert through the owning activity.
 */
package com.belvetro.main;

import android.view.View;

import com.selvotix.utils.AppConfig;

class CancelClickListener2 implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    CancelClickListener2(VersionCheckCallback2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AppConfig.updateInProgress = false;
        outer.activity.canclebuttonAlert();
    }
}
