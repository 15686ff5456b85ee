/*
 * Timer task that clears HoWebViewActivityForVideo's exitPending flag when the timer fires.
 */
package com.belvetro.taximage;

import java.util.TimerTask;

class ResetRecordFlagTask extends TimerTask {

    final HoWebViewActivityForVideo activity;

    ResetRecordFlagTask(HoWebViewActivityForVideo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
