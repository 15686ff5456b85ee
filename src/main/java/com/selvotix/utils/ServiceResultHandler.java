package com.selvotix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ServiceResultHandler implements ResultCallback{

	final ServiceOfWarn service;
	
	public ServiceResultHandler(ServiceOfWarn service) {
		super();
		this.service = service;
	}

	/**
	 * suspended is cleared before any checks, so it is reset even for null or short results.
	 */
	public void callBack(String aValue) {
		service.suspended=false;
		if(aValue!=null){
			Log.i("ServiceOfWarn:result",aValue);
			if(aValue.length()>1){
				aValue.equals("fail");
				if(ResponseParser.getResultCode(aValue).equals("100")){
					// The stored "content" value holds the last response shown.
					SharedPreferences mconfig = service.getSharedPreferences("settings.data", Context.MODE_PRIVATE);
					// Defaults to "aa" so that the first real response never matches.
					String text = mconfig.getString("content", "aa");

					// notify only when the stored content changed and the new one is not empty
					if(!text.equals(aValue) && ResponseParser.parseItems(aValue).size() != 0) {
						service.showReservationNotification();
						SharedPreferences.Editor editor = mconfig.edit();
						editor.putString("content", aValue);
						editor.commit();
					}

					SharedPreferences.Editor editor = mconfig.edit();
					editor.putString("content", aValue);
				}
			
			}
		}
	}

}
