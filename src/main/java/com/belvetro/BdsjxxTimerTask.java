/*
 * Runs on a Timer thread and posts a what=1 message to the service's handler, which does the work
 * on its own thread.
 */
package com.belvetro;

import android.os.Message;

import java.util.TimerTask;

class BdsjxxTimerTask extends TimerTask {
    private final BDSJXXService service;

    BdsjxxTimerTask(BDSJXXService service) {
        super();
        this.service = service;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        service.handler.sendMessage(msg);
    }
}
