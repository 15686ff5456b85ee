/*
 * Dismisses the alert raised by GetQYGPSClickListener's save check, reaching the activity through
 * that listener's activity field.
 */
package com.belvetro.taximage;

import android.view.View;

class GetQYGPSAlertCancelListener implements View.OnClickListener {

    final GetQYGPSClickListener parent;

    GetQYGPSAlertCancelListener(GetQYGPSClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
    }
}
