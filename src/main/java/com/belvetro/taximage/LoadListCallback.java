/*
 * Handles the list-load reply for the GPS activity: it closes the progress dialog and clears busy,
 * then on code 100 appends the parsed rows to gpsItems and refreshes the adapter; empty,
 * one-character or non-100 replies show the network-failed toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class LoadListCallback implements ResultCallback {
	final GetQYGPSActivity activity;
	public LoadListCallback(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		try{
			activity.cancleCommonDialog();
			// busy is cleared before any parsing, so it is cleared whatever the reply.
			activity.busy=false;
			if (result == null || result.equals("")) {

				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else {
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
					if (ResponseParser.getCode(result).equals("100")) {
						Log.i("税务影像保存财务室GPS", result);
						// Parsed rows are appended to whatever gpsItems already holds.
						activity.gpsItems.addAll(ResponseParser.getList( result));
						if (activity.gpsItems.size() != 0) {
							// pageIndex is taken from totlecount only while it is still 0; a
							// missing or non-numeric value leaves it at 0.
							if (activity.pageIndex==0)
							{
								try{
									activity.pageIndex=Integer.parseInt(ResponseParser.getValue("totlecount", result));
								}
								catch(Exception e)
								{
									
								}
							}
							activity.listAdapter.notifyDataSetChanged();
						} else {
							// An empty result after appending shows a no-records toast and still
							// refreshes the list.
							Toast.makeText(activity.context, "没有查询到相关记录！", Toast.LENGTH_SHORT).show();

							activity.listAdapter.notifyDataSetChanged();
						}
						activity.listAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

			} 
		} catch (Exception e) { }
	}
	
}
