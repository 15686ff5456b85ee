/*
 * Click handler used by the version check when no update is found; it only closes the owning
 * activity's button alert.
 */
package com.belvetro.main;

import android.view.View;

class DismissAlertListener implements View.OnClickListener {

    final VersionCheckCallback owner;

    DismissAlertListener(VersionCheckCallback VersionCheckCallback) {
        this.owner = VersionCheckCallback;
    
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
    }
}
