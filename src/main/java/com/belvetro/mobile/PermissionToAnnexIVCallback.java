/*
 * Handles the permission check for the annex IV screen in the same way as
 * PermissionToAnnexCallback. The difference is that on a "100" reply it first appends the parsed
 * list to the activity's reasons. If the reply then holds a <reason> tag, its text is toasted;
 * otherwise SmallscaleEnterpriseAnnexIVActivity starts. Failure replies show network_failed.
 */
package com.belvetro.mobile;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class PermissionToAnnexIVCallback implements ResultCallback {
	final SmallscaleListActivity activity;
	
	PermissionToAnnexIVCallback(SmallscaleListActivity activity){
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

					// Items are added to whatever reasons already holds, on every "100" reply,
					// even when navigation is then blocked by a reason.
					activity.reasons.addAll(ResponseParser.parseList(result));
					
					if (result.contains("<reason>")) {
						Toast.makeText(activity.context, ResponseParser.parseField("reason", result), Toast.LENGTH_SHORT).show();

					} else{
						Intent intent=new Intent();
						intent.setClass(activity, SmallscaleEnterpriseAnnexIVActivity.class);
						activity.startActivity(intent);
					}
				}else{
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {

			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

		}
	}
	
}
