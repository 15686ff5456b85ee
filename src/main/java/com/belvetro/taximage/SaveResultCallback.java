/*
 * Handles the reply to a GPS save: it closes the progress dialog and clears busy, then on code 100
 * shows a success alert whose dismiss reloads the list by taxId; empty, one-character, fail or
 * non-100 replies and any exception show the network-failed toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class SaveResultCallback implements ResultCallback {
	final GetQYGPSActivity activity;
	public SaveResultCallback(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		try{
			activity.cancleCommonDialog();
			activity.busy=false;
			if (result == null || result.equals("")) {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else {
				// A one-character reply counts as a failure before any parsing.
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					} else if (ResponseParser.getCode(result).equals("100")) {
						Log.i("税务影像保存财务室GPS", result);
						activity.showbuttonAlert("保存成功！", new SaveSuccessDismissListener(this), null);
					} else {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					} 
				} else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
	
			} 
		} catch (Exception e) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
	
}
