/*
 * Handles the permission check before the annex screen opens. It first dismisses the activity's
 * dialog and clears loading. Then, on a reply coded "100", it either toasts the reply's reason,
 * when a <reason> element is present, or starts SmallscaleEnterpriseAnnexActivity. Null, empty,
 * one-character, "fail" and non-100 replies show the network_failed string.
 */
package com.belvetro.mobile;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class PermissionToAnnexCallback implements ResultCallback {
	final SmallscaleListActivity activity;
	
	PermissionToAnnexCallback(SmallscaleListActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		
		Log.i("获取权限", String.valueOf(result));
		
		activity.loading = false;
		
		if (result != null && !result.equals("")) {
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.parseCode(result).equals("100")) {

					// Only the presence of a <reason> tag decides the outcome: any reason text
					// blocks navigation and is shown as a toast instead.
					if (result.contains("<reason>")) {
						Toast.makeText(
								activity.context,
								ResponseParser.parseField("reason",
										result), Toast.LENGTH_SHORT).show();

					} else{
						Intent intent = new Intent();
						intent.setClass(activity,
								SmallscaleEnterpriseAnnexActivity.class);
						activity.startActivity(intent);
					}
				} else {

					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();

				}

			}else{
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
			
		} else {

			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

		}
		
	}
	
}
