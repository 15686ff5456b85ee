/*
 * Advances the loading screen's shared progress counter up to 100, one step every 8 ms, setting
 * the bar and pinging the update handler at each step, and then starts the verification thread.
 * Starting from 0 this takes about 100 × 8 ms, or 0.8 s; starting from 65 it takes 35 steps, about
 * 280 ms.
 */
package com.zendevo.rstx;

import android.os.Message;
import android.util.Log;

/**
 * 将进度推进到100，然后启动验证线程
 */
class ProgressThread extends Thread {

	ProgressThread(Loading loading, String msg) {
		this.loading = loading;
		this.tag = msg;
	}

	final Loading loading;

	private String tag;

	@Override
	public void run() {
		try {
			while (loading.progress < 100) {
				loading.progressBar.setProgress(loading.progress);

				Message msg = new Message();
				loading.updateHandler.sendMessage(msg);
				loading.progress++;
				Thread.sleep(8);
			}
			Log.i("61-login", "Start Activity");
			loading.startVerifyThread();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
