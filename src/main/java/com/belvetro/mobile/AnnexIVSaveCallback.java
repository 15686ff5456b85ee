/*
 * Handles the reply to saving annex IV. It clears the activity's loading flag and dialog, then
 * shows the server's reason text as a toast when the reply code is "100". Null, one-character,
 * "fail" and other-coded replies get the fixed network-check toast instead.
 */
package com.belvetro.mobile;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class AnnexIVSaveCallback implements ResultCallback {
	final SmallscaleEnterpriseAnnexIVActivity activity;

	AnnexIVSaveCallback(SmallscaleEnterpriseAnnexIVActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {


		Log.i("增值税纳税申报表附列资料（四）保存", String.valueOf(result));
		activity.loading = false;
		activity.cancleCommonDialog();

		if (result != null) {
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if(ResponseParser.parseCode(result).equals("100")){ 

					// Only the reason field is shown; no field on screen is changed by a
					// successful save.
					Toast.makeText(activity, ResponseParser.parseField("reason", result), Toast.LENGTH_SHORT).show();

				}else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}

	}

}
