/*
 * Resets the settings flow so the user can draw again. Types 1 and 2 return to step 0. Type 3
 * keeps a completed verification of the saved pattern.
 */
package com.welrozo.gesturelock;

import android.view.View;

class RedrawClickListener implements View.OnClickListener {
    final GestureLockSettings activity;

    RedrawClickListener(GestureLockSettings gestureLockSettings) {
        this.activity = gestureLockSettings;
    }

    public void onClick(View v) {
        switch (activity.type) {
            case 1:
                activity.step = 0;
                break;
            case 2:
                activity.step = 0;
                break;
            case 3:
                // Example: in type 3 at step 2, redraw goes back to step 1 and asks only for the
                // new pattern. At step 0 or 1 it goes back to verifying the saved pattern.
                if (activity.step > 1) {
                    activity.step = 1;
                    activity.tipsText.setText("设置解锁图案");
                    break;
                }
                activity.step = 0;
                activity.tipsText.setText("确认已保存的图案");
                break;
        }
        // Clears the drawing in every case, including types outside the switch.
        activity.lockPatternView.clearPattern();
        // The controls stay hidden until the next drawing.
        activity.controlLayout.setVisibility(View.GONE);
    }
}
