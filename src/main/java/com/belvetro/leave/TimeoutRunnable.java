package com.belvetro.leave;

import android.os.Message;

/**
 * Blocks its thread for 20 seconds (20000 ms); an interrupt ends the wait early.
 */
class TimeoutRunnable  implements Runnable{
	
	@Override
	public void run() {
		
		try{
			Thread.sleep(20000);
			Message message = new Message();
			message.what = 1;
		}catch(InterruptedException e){
			
		}
	}

}
