/*
 * Works like LoginOrUserInfoListener but with no transition animation. A logged-out user goes to
 * login with request code 103, a logged-in user goes to user info with 101, and the drawer is
 * toggled either way.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.Activity_UserInfo;
import com.belvetro.LoginActivity;

class UserInfoClickListener2 implements View.OnClickListener {

    final MainActivity_V3 owner;

    UserInfoClickListener2(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (!AppConfig.isLoggedIn) {

            intent.setClass(owner.context, LoginActivity.class);
            owner.startActivityForResult(intent, 103);
            owner.menuDrawer.toggleMenu();
        } else {

            intent.setClass(owner.context, Activity_UserInfo.class);
            owner.startActivityForResult(intent, 101);
            owner.menuDrawer.toggleMenu();
        }
    }
}
