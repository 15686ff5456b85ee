/*
 * Click handler for OrganizationInfo. A logged-in operator's sub-permissions are loaded, and any
 * other user is sent to LoginActivity. The screen finishes in both cases.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.LoginActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;

class LoginOrBindClickListener implements View.OnClickListener {

    final OrganizationInfo outer;

    LoginOrBindClickListener(OrganizationInfo outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // When logged in, loadSubGnQx gets AppConfig.operatorCode, and finish() runs as soon as
        // that call returns.
        if (AppConfig.isLoggedIn) {
            outer.loadSubGnQx(AppConfig.operatorCode);
            outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            intent.setClass(outer.context, LoginActivity.class);
            outer.startActivity(intent);
            outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
        outer.finish();
    }
}
