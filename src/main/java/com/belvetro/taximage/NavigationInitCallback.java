/*
 * Handles the reply that names the image server address and stores it in
 * AppConfig.imageServerPath, which QuoteListAdapter prefixes to thumbnail URLs.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NavigationInitCallback implements ResultCallback {
	final TaxImage_Navigation owner;

	public NavigationInitCallback(TaxImage_Navigation owner) {
		this.owner = owner;
	}

	public void callBack(String result) {
		try {
			// The dialog is closed and loading cleared before any checks, so both are reset on
			// every reply path, failures included.
			this.owner.cancleCommonDialog();
			this.owner.loading = false;
			// Null, empty and one-character replies all count as network failures.
			if (result == null || result.equals("")) {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else if(result.length()>1){

				if (result.equals("fail")) {
					Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

				// Only result code 100 with a PATH element replaces the stored address. Any other
				// reply keeps the previous value and shows a toast.
				if (ResponseParser.getCode(result).equals("100")) {
					Log.i("获取税务影像图片服务器地址", result);
					if (result.contains("<PATH>")) {
						AppConfig.imageServerPath = ResponseParser.getValue("PATH", result);

					} else {
						Toast.makeText(this.owner.context,
								"初始化图片服务器数据失败！请联系客服。", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// A parse error is only logged, and the user sees no message.
			Log.e("NavigationInitCallback", "Failed to handle image server path response", e);
		}

	}
}
