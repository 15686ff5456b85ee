/*
 * Handles the server's reply to a course submission. Each call logs the raw result and calls
 * cancleCommonDialog before any check. A null, one-character or "fail" result shows a network
 * toast, a code other than "100" shows an error toast, and otherwise the reason text appears in an
 * alert whose button depends on opres.
 */
package com.belvetro.policynews;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 
 * Description 开课信息提交结果监听器
 */
public class FbSubmitCallback implements ResultCallback {

	final Nsrxt_Fb_Activity activity;

	public FbSubmitCallback(Nsrxt_Fb_Activity nsrxt_fb_activity) {
		super();
		activity = nsrxt_fb_activity;
	}

	@Override
	public void callBack(String result) {
		Log.e("TAG", String.valueOf(result));
		activity.cancleCommonDialog();
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				String code = ResponseParser.getCode(result);
				if (code.equals("100"))
				{
					// Boolean.parseBoolean gives true only for "true" in any letter case; any
					// other value yields false and leads to the dismiss-only alert.
					activity.loaded = Boolean.parseBoolean(ResponseParser.getValue(
							"opres", result));
					if (activity.loaded) {
						// On success the alert's listener sets result 110 and finishes the
						// activity.
						activity.showbuttonAlert(
								ResponseParser.getValue(
										"reason", result),
								new FbSuccessCloseListener(this), null);
					} else {
						activity.showbuttonAlert(
								ResponseParser.getValue(
										"reason", result),
								new FbFailDismissListener(this), null);
					}
				}
				else
				{
					Toast.makeText(activity, "信息有误，请稍后再试",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity,"请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity,"请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
