/*
 * Handles a reply of menu prompt data. On result code "100" the parsed items are appended to
 * clearedNames, and menuItems is rebuilt from all of clearedNames through parseItemInfos. Null,
 * empty, one-character, "fail" and other-code replies only show the network-failed toast.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class NoticeFetchCallback implements ResultCallback {
	final MainActivity_V2 mainActivity;

	NoticeFetchCallback(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void callBack(String result) {
		Log.i("获取提示", String.valueOf(result));
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					// clearedNames is added to here, not replaced, so after repeated successful
					// fetches parseItemInfos sees both the earlier items and the new ones.
					mainActivity.clearedNames
							.addAll(ResponseParser.getResultList(result));

					// clear() empties the current list object before the field is pointed at the
					// result of parseItemInfos.
					mainActivity.menuItems.clear();
					// Any other reference to the old menuItems list keeps the emptied object, not
					// the list returned here.
					mainActivity.menuItems = mainActivity
							.parseItemInfos(mainActivity.clearedNames);
				} else {
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						mainActivity.context,
						mainActivity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(
					mainActivity.context,
					mainActivity.getResources().getString(
							R.string.network_failed), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
