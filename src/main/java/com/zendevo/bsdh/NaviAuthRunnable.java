/*
 * Runnable that NaviInitCallback posts to the UI thread after the key check, holding a reference
 * to that callback.
 */
package com.zendevo.bsdh;

class NaviAuthRunnable implements Runnable {
	
	final NaviInitCallback listener;
	
	NaviAuthRunnable(NaviInitCallback listener){
		this.listener = listener;
	};

	@Override
	public void run() {
	}

}
