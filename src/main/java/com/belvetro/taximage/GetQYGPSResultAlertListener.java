/*
 * Dismisses the alert that GetQYGPSSaveCallback shows with the server's reason, reaching the
 * activity through that callback.
 */
package com.belvetro.taximage;

import android.view.View;

class GetQYGPSResultAlertListener implements View.OnClickListener {

    final GetQYGPSSaveCallback parent;

    GetQYGPSResultAlertListener(GetQYGPSSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
    }
}
