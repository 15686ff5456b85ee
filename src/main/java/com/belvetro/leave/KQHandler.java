/*
 * Handler that calls refreshTime on KQActivity for every message it receives, whatever its what
 * value, on the thread whose looper it was created on.
 */
package com.belvetro.leave;

import android.os.Handler;
import android.os.Message;

class KQHandler extends Handler {

	KQHandler(KQActivity kqActivity) {
		activity=kqActivity;
	}

	final KQActivity activity;
	@Override  
    public void handleMessage(Message msg) {   
		super.handleMessage(msg);  
		activity.refreshTime();
	}
	
	
}
