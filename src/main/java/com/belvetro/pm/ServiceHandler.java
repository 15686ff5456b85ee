/*
 * Turns any message into a requestReminders call, run on the handler's looper thread instead of
 * the polling thread.
 */
package com.belvetro.pm;

import android.os.Handler;
import android.os.Message;

class ServiceHandler extends Handler
{
	 ServiceHandler(ServiceOfPMWarn serviceofpmwarn) {
		service = serviceofpmwarn;
	}

	public void handleMessage(Message message) {
		service.requestReminders();
	}

	final ServiceOfPMWarn service;
}
