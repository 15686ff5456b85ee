/*
 * Submits the device binding form of LoginActivityBackUp only when validatePhone passes. It sends
 * the login name, the trimmed mobile number, the activity's current imsi and imei, and the binding
 * device text.
 */
package com.belvetro;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final LoginActivityBackUp activity;
    SubmitClickListener(LoginActivityBackUp la)
    {
    	activity=la;
    }
    @Override
    public void onClick(View v) {
        if (activity.validatePhone()) {
            activity.submitDeviceInfo(activity.nameEdit.getText().toString(),
            		activity.mobileEdit.getText().toString().trim(),
            		activity.imsi, activity.imei,
            		activity.bindingDeviceEdit.getText().toString());
        }
    }
}
