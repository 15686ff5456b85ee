/*
 * TimerTask that posts a message with what set to 1 to KQActivity's handler on each run, so
 * refreshTime runs on the handler's thread rather than the timer thread.
 */
package com.belvetro.leave;

import android.os.Message;

import java.util.TimerTask;

class KQRefreshTask extends TimerTask {

	KQRefreshTask(KQActivity kqActivity) {  
		activity=kqActivity;
	} 
	
	final KQActivity activity;
	@Override  
    public void run() {  
		Message message = new Message();  
        message.what = 1;  
        activity.handler.sendMessage(message);
    }
	
}
