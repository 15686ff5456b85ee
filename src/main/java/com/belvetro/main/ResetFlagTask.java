/*
 * Timer task that sets MainActivity_V2.exitPressed back to false when the timer fires it.
 */
package com.belvetro.main;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
	final MainActivity_V2 mainActivity;

	ResetFlagTask(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		mainActivity.exitPressed = false;
	}
}
