package com.belvetro.leave;

import android.os.Handler;
import android.os.Message;

/**
 * Waits 20 seconds (20000 ms), then sends what=1 to the handler (the screen's, which closes the
 * loading dialog); an interrupt ends the wait early.
 */
class TimeoutRunnable  implements Runnable{
	final Handler handler;

	TimeoutRunnable(Handler handler){
		this.handler = handler;
	}
	
	@Override
	public void run() {
		
		try{
			Thread.sleep(20000);
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}catch(InterruptedException e){
			
		}
	}

}
