/*
 * Click handler that only dismisses the alert on the VersionCheckCallback2's activity and leaves
 * the AppConfig update flag as it is.
 */
package com.belvetro.main;

import android.view.View;

class CloseAlertClickListener implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    CloseAlertClickListener(VersionCheckCallback2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.canclebuttonAlert();
    }
}
