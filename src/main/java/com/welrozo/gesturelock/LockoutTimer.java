/*
 * Lockout countdown that GestureLockListener starts after the fifth wrong drawing. Each tick shows
 * the seconds left. onFinish clears failCount and enables input again.
 */
package com.welrozo.gesturelock;

import android.os.CountDownTimer;

class LockoutTimer extends CountDownTimer {
    final GestureLock activity;

    public LockoutTimer(GestureLock activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        activity.failCount = 0;
        activity.tipsText.setText("请重新输入！");
        activity.lockPatternView.enableInput();
    }

    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 29400 ms left shows as 29.
        activity.tipsText.setText("请等待30秒(" + (millisUntilFinished / 1000) + ")...");
    }
}
