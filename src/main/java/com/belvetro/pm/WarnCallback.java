/*
 * Handles each reminder poll reply. On status "100" it compares the reply with the text saved
 * under content_pm in the settings.data preferences. A notification is shown, and the reply
 * committed, only when the reply differs from the saved text and its parsed list is not empty.
 */
package com.belvetro.pm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class WarnCallback implements ResultCallback{

	public WarnCallback(ServiceOfPMWarn serviceOfWarn) {
		this.service = serviceOfWarn;
	}

	@Override
	public void callBack(String result) {
		// Cleared before any check, so the next heartbeat can poll again even after a failed or
		// empty reply.
		service.requesting = false;
		if (result != null) {
			Log.i("ServiceOfWarn:result", result);
			if (result.length() > 1) {
				if (result.equals("fail")) return;
				String statuscode = ResponseParser.getStatusCode(result);
				if (statuscode.equals("100")) {
					SharedPreferences pref = service.getSharedPreferences(
							"settings.data", Context.MODE_PRIVATE);
					String warnContent=pref.getString("content_pm", "aa");
					// 与保存的数据不同且列表非空时发出通知
					if(!warnContent.equals(result)&&ResponseParser.parseList(result).size()!=0){
						//显示通知信息
						service.showNotification();
						pref.edit().putString("content_pm", result)
						.commit();
					}
					pref.edit().putString("content_pm", result);
				}
			}
		}

	}

	final ServiceOfPMWarn service;

}
