/*
 * Handler on the given looper that toggles the guidance screen's custom layer: message 1 asks the
 * activity to show it, message 2 hides it through the guide manager, and other codes are ignored.
 */
package com.zendevo.bsdh;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRouteGuideManager;

class NaviGuideHandler extends Handler {
	
	final DHGuideActivity activity;
	
	NaviGuideHandler(DHGuideActivity activity, Looper looper){
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			this.activity.showLayer();
		} else if (msg.what == 2) {
			BNRouteGuideManager.getInstance().showCustomizedLayer(false);
		}
	}
	
}
