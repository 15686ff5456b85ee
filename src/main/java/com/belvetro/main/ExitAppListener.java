/*
 * Used when the forced-upgrade prompt is declined: it closes the alert, finishes the activity and
 * then terminates the whole process.
 */
package com.belvetro.main;

import android.view.View;

class ExitAppListener implements View.OnClickListener {

    final VersionCheckCallback owner;

    ExitAppListener(VersionCheckCallback VersionCheckCallback) {
        this.owner = VersionCheckCallback;
    
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
        owner.owner.finish();
        System.exit(0);
    }
}
