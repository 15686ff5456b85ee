/*
 * Click handler that dismisses the alert on the VersionCheckCallback2's activity and changes no
 * other shared state.
 */
package com.belvetro.main;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final VersionCheckCallback2 outer;

    DismissClickListener(VersionCheckCallback2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.canclebuttonAlert();
    }
}
