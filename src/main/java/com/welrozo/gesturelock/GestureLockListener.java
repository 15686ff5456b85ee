/*
 * Checks each finished drawing against the pattern loaded by GestureLock. Only onPatternComplete
 * does anything; the other callbacks are empty.
 */
package com.welrozo.gesturelock;

import android.widget.Toast;

import java.util.List;

class GestureLockListener implements OnPatternListener {
    final GestureLock activity;

    GestureLockListener(final GestureLock activity) {
        this.activity = activity;
    }

    public void onPatternStart() {
    }

    public void onPatternCleared() {
    }

    public void onPatternProgress(List<Cell> list) {
    }

    public void onPatternComplete(List<Cell> list) {
        // The drawn cells are turned into a string and compared by value with the stored string.
        activity.inputPassword = LockPatternUtils.patternToString(list);
        if (activity.inputPassword.equals(activity.savedPassword)) {
            activity.tipsText.setText("解锁成功！");
            // On a match the activity finishes, and the application's ready flag is set to false.
            activity.finish();
            activity.app.setReady(false);
            return;
        }
        // Example: after the third wrong drawing failCount is 3, and the toast reports 5 − 3 = 2
        // attempts left.
        activity.failCount = activity.failCount + 1;
        activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
        // Five wrong attempts lock the pattern view until the countdown ends
        if (activity.failCount < 5) {
            Toast.makeText(activity, "还剩" + (5 - activity.failCount) + "次尝试机会！", Toast.LENGTH_SHORT).show();
            return;
        }
        // From the fifth miss on, input is blocked. LockoutTimer.onFinish clears the count and
        // enables input again.
        activity.lockPatternView.disableInput();
        activity.lockTimer.start();
    }
}
