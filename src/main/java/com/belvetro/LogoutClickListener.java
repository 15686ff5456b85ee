/*
 * Logs the user out. It stores state 0 in the preferences editor it was given, clears the static
 * login name and permission flags in AppConfig, and clears the cache. It then closes the user info
 * screen, cancels the BDSJXXService timer and stops that service.
 */
package com.belvetro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.selvotix.utils.AppConfig;

class LogoutClickListener implements View.OnClickListener
{
    final Activity_UserInfo activity;
    private final SharedPreferences.Editor editor;
    
    LogoutClickListener(Activity_UserInfo a, SharedPreferences.Editor e)
    {
        activity = a;
        editor = e;
    }

    public void onClick(View v)
    {
        editor.putInt("state", 0);
        // commit writes synchronously, so the logged-out state is stored before the later steps
        // run.
        editor.commit();
        // Reset the session state held for the logged-in user
        AppConfig.isLoggedIn = false;
        AppConfig.userName = "";
        AppConfig.firstPermission = false;
        AppConfig.secondPermission = false;
        AppConfig.thirdPermission = false;
        AppConfig.fourthPermission = false;
        AppConfig.fifthPermission = false;
        AppConfig.sixthPermission = false;
        AppConfig.seventhPermission = false;
        AppConfig.eighthPermission = false;
        AppConfig.ninthPermission = false;
        AppConfig.tenthPermission = false;
        AppConfig.eleventhPermission = false;
        AppConfig.twelfthPermission = false;
        AppConfig.thirteenthPermission = false;
        AppConfig.fourteenthPermission = false;
        AppConfig.fifteenthPermission = false;
        Activity_UserInfo.clearCache(activity.context);
        activity.finish();
        // The timer is cancelled before the service is stopped; the stop intent targets the same
        // BDSJXXService class.
        BDSJXXService.cancelTimer();
        Intent intent = new Intent(activity, BDSJXXService.class);
        activity.stopService(intent);
    }
}
