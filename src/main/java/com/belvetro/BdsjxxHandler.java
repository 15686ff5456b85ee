/*
 * Calls the service's queryPending for each message, whatever its what value, on the thread whose
 * looper the handler was created on.
 */
package com.belvetro;

import android.os.Handler;
import android.os.Message;

class BdsjxxHandler extends Handler {
    private final BDSJXXService service;

    BdsjxxHandler(BDSJXXService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.service.queryPending();
    }
}
