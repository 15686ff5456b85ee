/*
 * Drives the GestureLockSettings flow. Each finished drawing becomes a string, which is handled
 * according to the activity's type and step. Type 1 compares it with the saved pattern. On a match
 * it turns both lock flags off in preferences and in AppConfig, then closes the activity. Types 2
 * and 3 record a new pattern and then a confirming drawing. Type 3 first requires the saved
 * pattern to be drawn correctly. The submit button gets a label and becomes clickable only when
 * the confirmation equals the new pattern; SubmitClickListener then stores secondPattern.
 */
package com.welrozo.gesturelock;

import android.content.SharedPreferences;
import android.view.View;

import java.util.List;

import com.selvotix.utils.AppConfig;

class GestureLockSettingsListener implements OnPatternListener {
    final GestureLockSettings activity;

    GestureLockSettingsListener(final GestureLockSettings activity) {
        this.activity = activity;
    }

    public void onPatternStart() {
    }

    public void onPatternCleared() {
    }

    public void onPatternProgress(List<Cell> list) {
    }

    public void onPatternComplete(List<Cell> list) {
        // The redraw and submit controls appear after any drawing.
        activity.controlLayout.setVisibility(View.VISIBLE);
        // An editor is created on every drawing, but only the type 1 match branch writes and
        // commits it.
        SharedPreferences.Editor editor = activity.prefs.edit();
        switch (activity.type) {
            case 1:
                activity.firstPattern = LockPatternUtils.patternToString(list);
                // Both flags are cleared in preferences and in the static AppConfig fields.
                // GestureLock_Navigation rebuilds its menu from preferences when it resumes.
                if (activity.firstPattern.equals(activity.savedPattern)) {
                    editor.putBoolean("gesture_lock_on", false);
                    editor.putBoolean("gesture_lock_exit", false);
                    editor.commit();
                    AppConfig.gestureLockOn = false;
                    AppConfig.gestureLockExit = false;
                    activity.finish();
                    return;
                }
                // On a mismatch the view shows the wrong state, and submit is blanked and made
                // unclickable. The user may draw again right away.
                activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                activity.tipsText.setText("请重试");
                activity.submitButton.setClickable(false);
                activity.submitButton.setText("");
                return;
            case 2:
                // The first drawing becomes the new pattern, step moves to 1, and the view is
                // cleared for the confirmation.
                if (activity.step == 0) {
                    activity.step++;
                    activity.firstPattern = LockPatternUtils.patternToString(list);
                    activity.lockPatternView.clearPattern();
                    activity.tipsText.setText("再次绘制图案进行确认");
                    activity.submitButton.setClickable(false);
                    activity.submitButton.setText("");
                    return;
                }
                // Every later drawing is compared with firstPattern while step keeps climbing.
                // Example: new pattern A, then B gives a mismatch at step 2, then A again gives a
                // match at step 3 and enables submit.
                activity.step++;
                activity.secondPattern = LockPatternUtils.patternToString(list);
                if (activity.secondPattern.equals(activity.firstPattern)) {
                    activity.tipsText.setText("新解锁图案");
                    activity.submitButton.setClickable(true);
                    activity.submitButton.setText("确认");
                    return;
                }
                activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                activity.tipsText.setText("请重试");
                return;
            case 3:
                // Submit is disabled before every type 3 drawing, so only a matching confirmation
                // at step 2 enables it again.
                activity.submitButton.setClickable(false);
                activity.submitButton.setText("");
                // Step 0 must reproduce the saved pattern. Only a match moves on to step 1.
                if (activity.step == 0) {
                    activity.verifyPattern = LockPatternUtils.patternToString(list);
                    if (activity.verifyPattern.equals(activity.savedPattern)) {
                        activity.step++;
                        activity.tipsText.setText("设置解锁图案");
                        activity.lockPatternView.clearPattern();
                        return;
                    }
                    activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                    activity.tipsText.setText("请重试");
                    return;
                } else if (activity.step == 1) {
                    // Step 1 records the new pattern and asks for it again.
                    activity.step++;
                    activity.tipsText.setText("再次绘制图案进行确认");
                    activity.firstPattern = LockPatternUtils.patternToString(list);
                    activity.lockPatternView.clearPattern();
                    activity.submitButton.setClickable(false);
                    activity.submitButton.setText("");
                    return;
                } else if (activity.step == 2) {
                    // step is not advanced here, so repeated confirmation attempts are all
                    // compared with the same firstPattern until Redraw resets the step.
                    activity.secondPattern = LockPatternUtils.patternToString(list);
                    if (activity.secondPattern.equals(activity.firstPattern)) {
                        activity.tipsText.setText("新解锁图案");
                        activity.submitButton.setClickable(true);
                        activity.submitButton.setText("确认");
                        return;
                    }
                    activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                    activity.tipsText.setText("请重试");
                    return;
                } else {
                    // Any other step value ignores the drawing.
                    return;
                }
            default:
                // An unknown type ignores the drawing, but the controls were already made visible
                // above.
                return;
        }
    }
}
