/*
 * Starts a password login on click, but only while AppConfig does not yet mark the user as logged
 * in.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.AppConfig;

class LoginClickListener2 implements View.OnClickListener {
	final LoginActivityBackUp activity;
	 LoginClickListener2(LoginActivityBackUp la)
	    {
	    	activity=la;
	    }
    @Override
    public void onClick(View view) {
        if (!AppConfig.isLoggedIn) {
            // Reads the subscriber id before simType is taken from activity.imsi.
            activity.readSubscriberId();
            String simType = activity.imsi;
            try {
                // With no imsi, the value sent becomes the login name plus imei, so name user1 and
                // imei 123 give user1-123.
                if (activity.imsi == null || "".equals(activity.imsi)) {
                    simType = activity.nameEdit.getText().toString() + "-"
                            + activity.imei;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fourth argument is imsi when it is present, otherwise that composite value.
            activity.loginWithPassword(activity.nameEdit.getText().toString(),
            		activity.passwordEdit.getText().toString(), activity.imei, simType);
        }
    }
}
