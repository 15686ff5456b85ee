/*
 * Toggles the activity's keepLogin flag on each click and swaps the switch image to match;
 * LoginCallback later saves the flag as login state 1 or 0.
 */
package com.belvetro;

import android.view.View;

import com.welrozo.R;

class RememberPasswordToggleListener implements View.OnClickListener {
    final LoginActivity activity;

    RememberPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!activity.keepLogin) {
            activity.keepLogin = true;
            activity.keepLoginImage.setImageResource(R.drawable.desktop_switch_on_normal);
        } else {
            activity.keepLogin = false;
            activity.keepLoginImage.setImageResource(R.drawable.desktop_switch_off_normal);
        }
    }
}
