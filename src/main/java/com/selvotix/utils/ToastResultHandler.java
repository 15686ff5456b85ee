/*
 * Shows a network-failure toast when the service's response is null, empty, one character long or
 * exactly fail, and logs responses whose result code is 100; any exception thrown along the way is
 * caught and printed.
 */
package com.selvotix.utils;

import android.util.Log;
import android.widget.Toast;

import com.welrozo.R;

public class ToastResultHandler implements ResultCallback{

	final ServiceOfWarn service;

	public ToastResultHandler(ServiceOfWarn service) {
		super();
		this.service = service;
	}

	public void callBack(String aValue) {
		try{
			if(aValue==null||aValue.equals("")){
				Toast.makeText(service, service.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}else if(aValue.length()>1){
				// A plain if, not else-if: after the toast, fail still goes through the
				// result-code check.
				if(aValue.equals("fail")) Toast.makeText(service, service.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				if(ResponseParser.getResultCode(aValue).equals("100")){
					Log.i("修改推送状态", aValue);
				}
			}else{
				Toast.makeText(service, service.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
