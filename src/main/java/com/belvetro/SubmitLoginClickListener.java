/*
 * Submits device binding details once validatePhone passes. It refreshes the device identifiers,
 * uses the typed user name for a missing imei, and uses "name-imei" for a missing or empty imsi.
 * It then sends the user name, trimmed mobile number, imsi, imei and binding-device text to
 * submitDeviceInfo.
 */
package com.belvetro;

import android.view.View;

class SubmitLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SubmitLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.validatePhone()) {
            activity.readSubscriberId();
            activity.readDeviceId();
            String imsi = activity.imsi;
            String imei = activity.imei;
            try {
                // The fallbacks go only into local copies, so the activity's own imei and imsi
                // keep the values that were read.
                if (activity.imei == null) {
                    imei = activity.nameEdit.getText().toString();
                }
                if (activity.imsi == null || "".equals(activity.imsi)) {
                    imsi = activity.nameEdit.getText().toString() + "-" + imei;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.submitDeviceInfo(activity.nameEdit.getText().toString(),
                    activity.mobileEdit.getText().toString().trim(), imsi,
                    imei, activity.bindingDeviceEdit.getText().toString());
        }
    }
}
