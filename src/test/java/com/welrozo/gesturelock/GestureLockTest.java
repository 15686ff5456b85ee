/*
 * Sets a gesture pattern by drawing it twice on the settings screen and submitting. It then opens
 * the lock screen and checks the remaining-tries toast, the 30-second lockout after five misses,
 * and unlocking with the saved pattern. Patterns are drawn by feeding synthetic touches straight
 * to LockPatternView. The main looper is advanced by hand to run the lockout's delayed steps.
 */
package com.welrozo.gesturelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.selvotix.utils.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7, gesture lock: a pattern set twice is saved; the lock opens with it and locks out after five misses. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /**
     * The lock flags are static, so they are cleared after each test to keep one test's lock from
     * reaching the next.
     */
    @After
    public void tearDown() {
        AppConfig.gestureLockOn = false;
        AppConfig.gestureLockExit = false;
    }

    /** Draws the dots (0-8, row by row) with one touch gesture. */
    private static void draw(LockPatternView view, int... dots) {
        // Each dot's centre is (column + 0.5, row + 0.5) × a third of the smaller side, with
        // column dot % 3 and row dot / 3: dot 5 lands at (2.5, 1.5) × size.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long now = SystemClock.uptimeMillis();
        // The loop runs once more than there are dots: the first event is a DOWN, and the extra
        // last one is an UP on the final dot.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(now, now, action, (dot % 3 + 0.5f) * size, (dot / 3 + 0.5f) * size, 0));
        }
    }

    @Test
    public void patternIsSetThenUnlocksAndFiveMissesLockOut() {
        GestureLockSettings set = Robolectric.buildActivity(GestureLockSettings.class,
                new Intent().putExtra("type", GestureLock_Navigation.TYPE_SET).putExtra("title", "设置密码")).setup().get();
        draw(set.lockPatternView, 0, 1, 2, 5);
        draw(set.lockPatternView, 0, 1, 2, 5);
        set.submitButton.performClick();
        assertTrue(AppConfig.gestureLockOn);
        assertEquals("0125", RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, 0)
                .getString("gesture_lock_pwd", ""));

        GestureLock lock = Robolectric.buildActivity(GestureLock.class).setup().get();
        for (int i = 0; i < 4; i++) {
            draw(lock.lockPatternView, 6, 7, 8);
        }
        assertEquals("还剩1次尝试机会！", ShadowToast.getTextOfLatestToast());
        draw(lock.lockPatternView, 6, 7, 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lock.tipsText.getText().toString().startsWith("请等待30秒"));
        draw(lock.lockPatternView, 0, 1, 2, 5);
        // A draw during the lockout, even of the right pattern, leaves the miss count at five.
        assertEquals(5, lock.failCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("请重新输入！", lock.tipsText.getText().toString());
        draw(lock.lockPatternView, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
    }
}
