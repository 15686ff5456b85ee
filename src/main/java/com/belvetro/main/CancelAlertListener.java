/*
 * Click handler that closes the alert shown by the version-check callback's owning activity,
 * leaving the app running.
 */
package com.belvetro.main;

import android.view.View;

class CancelAlertListener implements View.OnClickListener {

    final VersionCheckCallback owner;

    CancelAlertListener(VersionCheckCallback VersionCheckCallback) {
        this.owner = VersionCheckCallback;
    
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
