/*
 * Saves the confirmed new pattern. Types 2 and 3 behave the same way. Each stores secondPattern
 * under "gesture_lock_pwd", sets the on and exit flags true in both preferences and AppConfig,
 * resets step, clears the view and finishes. Any other type, including close, ignores the click.
 */
package com.welrozo.gesturelock;

import android.content.SharedPreferences;
import android.view.View;

import com.selvotix.utils.AppConfig;

class SubmitClickListener implements View.OnClickListener {
    final GestureLockSettings activity;

    SubmitClickListener(final GestureLockSettings activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        switch (activity.type) {
            case 2:
                activity.step = 0;
                // secondPattern holds the last confirmation drawing. The pattern listener labels
                // this button and makes it clickable only when that drawing equals firstPattern.
                editor.putString("gesture_lock_pwd", activity.secondPattern);
                AppConfig.gestureLockExit = true;
                editor.putBoolean("gesture_lock_exit", true);
                editor.putBoolean("gesture_lock_on", true);
                AppConfig.gestureLockOn = true;
                // The synchronous commit finishes before the activity does, so
                // GestureLock_Navigation.onResume reads the new flags.
                editor.commit();
                activity.lockPatternView.clearPattern();
                activity.finish();
                return;
            case 3:
                activity.step = 0;
                // Same steps as type 2, because at this point the saved pattern has already been
                // verified at step 0.
                editor.putString("gesture_lock_pwd", activity.secondPattern);
                AppConfig.gestureLockExit = true;
                editor.putBoolean("gesture_lock_exit", true);
                editor.putBoolean("gesture_lock_on", true);
                AppConfig.gestureLockOn = true;
                editor.commit();
                activity.lockPatternView.clearPattern();
                activity.finish();
                return;
            default:
                return;
        }
    }
}
