/*
 * Starts a password login only when no user is logged in yet. It refreshes the device identifiers
 * on the activity, uses the typed user name for a missing imei, and uses "name-imei" for a missing
 * or empty imsi. It then passes these, with the typed password, to loginWithPassword.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.AppConfig;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppConfig.isLoggedIn) {
            activity.readSubscriberId();
            activity.readDeviceId();
            String imsi;
            imsi = activity.imsi;
            try {
                if (activity.imei == null) {
                    // Unlike the imsi fallback, the imei fallback is written back to the activity,
                    // so later logins and the xyh branch of LoginCallback reuse it.
                    activity.imei = activity.nameEdit.getText().toString();
                }
                if (activity.imsi == null || "".equals(activity.imsi)) {
                    imsi = activity.nameEdit.getText().toString() + "-" + activity.imei;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.loginWithPassword(activity.nameEdit.getText().toString(),
                    activity.passwordEdit.getText().toString(), activity.imei,
                    imsi);

        }
    }
}
