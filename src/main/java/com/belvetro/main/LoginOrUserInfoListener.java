/*
 * Sends a tap to the login screen when the user is logged out, or to the user info screen
 * otherwise. Both are started with request code 103 and a slide-in transition, and the menu drawer
 * is toggled afterward.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.Activity_UserInfo;
import com.belvetro.LoginActivity;
import com.welrozo.R;

class LoginOrUserInfoListener implements View.OnClickListener {

    final MainActivity_V3 owner;

    LoginOrUserInfoListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (!AppConfig.isLoggedIn) {
            intent.setClass(owner.context, LoginActivity.class);
            // overridePendingTransition must follow the start call for the animation to apply to
            // this transition.
            owner.startActivityForResult(intent, 103);
            owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            owner.menuDrawer.toggleMenu();
        } else {

            intent.setClass(owner.context, Activity_UserInfo.class);
            owner.startActivityForResult(intent, 103);
            owner.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            owner.menuDrawer.toggleMenu();
        }
    }
}
