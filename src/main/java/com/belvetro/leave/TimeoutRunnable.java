package com.belvetro.leave;

import android.os.Message;

/**
 * Waits 20 seconds (20000 ms), then tells the activity's handler to close the loading dialog; an
 * interrupt ends the wait early.
 */
class TimeoutRunnable  implements Runnable{
	final QingJiaActivity_Update activity;

	TimeoutRunnable(QingJiaActivity_Update activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		try{
			Thread.sleep(20000);
			Message message = new Message();
			message.what = 1;
			activity.handler.sendMessage(message);
		}catch(InterruptedException e){
			
		}
	}

}
