/*
 * Each click flips the activity's keepLogin flag and swaps the switch image to match. After a
 * successful login, LoginResponseCallback saves the flag as preference state 1 or 0.
 */
package com.belvetro;

import android.view.View;

import com.welrozo.R;

class SwitchToggleListener implements View.OnClickListener {
	final LoginActivityBackUp activity;
	SwitchToggleListener(LoginActivityBackUp la)
    {
    	activity=la;
    }
    @Override
    public void onClick(View view) {
        if (!activity.keepLogin) {
        	activity.keepLogin = true;
            activity.keepLoginImage.setImageResource(R.drawable.desktop_switch_on_normal);
        } else {
        	activity.keepLogin = false;
            activity.keepLoginImage.setImageResource(R.drawable.desktop_switch_off_normal);
        }
    }
}
