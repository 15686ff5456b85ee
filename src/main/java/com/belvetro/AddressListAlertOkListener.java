/*
 * Handles the OK button of the alert shown for an empty result: it closes the alert through the
 * callback's activity, then finishes that activity.
 */
package com.belvetro;

import android.view.View;

class AddressListAlertOkListener implements View.OnClickListener {

    private final  AddressListCallback callback;

    AddressListAlertOkListener(AddressListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.canclebuttonAlert();
        callback.activity.finish();
    }
}
