/*
 * Logs out from the lock screen. It writes state 0 to the "account" preferences, clears
 * AppConfig's login and session flags, and turns both pattern-lock flags off in AppConfig and in
 * the activity's preferences. It then opens LoginActivity and finishes this screen.
 */
package com.welrozo.gesturelock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.LoginActivity;

class LogoutClickListener implements View.OnClickListener {
    final GestureLock activity;

    LogoutClickListener(GestureLock gesturelock) {
        this.activity = gesturelock;
    }

    public void onClick(View view) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("account", Context.MODE_PRIVATE).edit();
        editor.putInt("state", 0);
        // commit writes synchronously, so the new state is on disk before the login screen starts.
        editor.commit();
        AppConfig.isLoggedIn = false;
        AppConfig.firstSessionFlag = false;
        AppConfig.secondSessionFlag = false;
        AppConfig.thirdSessionFlag = false;
        AppConfig.fourthSessionFlag = false;
        AppConfig.fifthSessionFlag = false;
        AppConfig.eighthSessionFlag = false;
        AppConfig.seventhSessionFlag = false;
        AppConfig.sixthSessionFlag = false;
        AppConfig.gestureLockOn = false;
        AppConfig.gestureLockExit = false;
        // activity.prefs is set in GestureLock.initPrefs, which runs before initViews attaches
        // this listener. Only the two flags change; "gesture_lock_pwd" is left as stored.
        SharedPreferences.Editor editor2 = activity.prefs.edit();
        editor2.putBoolean("gesture_lock_on", false);
        editor2.putBoolean("gesture_lock_exit", false);
        editor2.commit();
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Finishing removes the lock screen, so going back from login does not return to it.
        activity.finish();
    }
}
