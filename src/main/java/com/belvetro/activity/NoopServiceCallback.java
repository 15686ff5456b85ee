/*
 * Result callback holding a PushforServiceList reference that does nothing with the reply it
 * receives.
 */
package com.belvetro.activity;

import com.selvotix.utils.ResultCallback;

public class NoopServiceCallback implements ResultCallback {

	final PushforServiceList serviceList;
	
	public NoopServiceCallback(PushforServiceList serviceList) {
		this.serviceList = serviceList;
	}
	
	@Override
	public void callBack(String result) {
	}
}
