/*
 * Application subclass whose onCreate only calls the base class.
 */
package com.selvotix.utils;

import android.app.Application;

public class MyApp extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
