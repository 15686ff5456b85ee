/*
 * An Application subclass that, on creation, installs CrashHandler as the default
 * uncaught-exception handler for every thread. It also holds a ready flag and two public flags
 * that are not set here.
 */
package com.belvetro.utils;

import android.app.Application;

import com.selvotix.utils.CrashHandler;

public class MainApplication extends Application {

	private boolean ready = false;

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean isReady() {
		return this.ready;
	}

	public boolean firstLaunch;
	public boolean debugEnabled;
	private CrashHandler crashHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		crashHandler = CrashHandler.getInstance(getApplicationContext());
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);
	}
}
