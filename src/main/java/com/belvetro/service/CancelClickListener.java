/*
 * Forwards a click to cancelReservation on the ServiceDetilActivity it was built with.
 */
package com.belvetro.service;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ServiceDetilActivity activity;

    CancelClickListener(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelReservation();
    }
}
