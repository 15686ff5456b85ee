/*
 * Handles the buttons of the password-change alert: every click dismisses the alert through
 * canclebuttonAlert. Only a listener built with logout true also ends the session and goes to the
 * login screen.
 */
package com.belvetro.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;

class LogoutClickListener implements View.OnClickListener {
    final PasswordChangeCallback owner;
    private final boolean logout;

    LogoutClickListener(final PasswordChangeCallback owner, boolean logout) {
        this.owner = owner;
        this.logout = logout;
    }

    @Override
    public void onClick(View view) {
        owner.passwordActivity.canclebuttonAlert();
        if (logout) {
            // Logging out sets "state" to 0 in the private "account" preferences; commit writes
            // synchronously, so the value is stored before the login screen starts.
            SharedPreferences account = owner.passwordActivity.context.getSharedPreferences("account", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = account.edit();
            editor.putInt("state", 0);
            editor.commit();
            // Static session data in AppConfig is also reset, including all eight session flags,
            // so nothing from the previous user stays in memory.
            AppConfig.isLoggedIn = false;
            AppConfig.operatorCode = "";
            AppConfig.firstSessionFlag = false;
            AppConfig.secondSessionFlag = false;
            AppConfig.thirdSessionFlag = false;
            AppConfig.fourthSessionFlag = false;
            AppConfig.fifthSessionFlag = false;
            AppConfig.eighthSessionFlag = false;
            AppConfig.seventhSessionFlag = false;
            AppConfig.sixthSessionFlag = false;
            Intent intent = new Intent();
            intent.setClass(owner.passwordActivity.context, LoginActivity.class);
            owner.passwordActivity.startActivity(intent);
            // The password screen is finished after the login screen starts, which drops it from
            // the back stack.
            owner.passwordActivity.finish();
        }
    }
}
