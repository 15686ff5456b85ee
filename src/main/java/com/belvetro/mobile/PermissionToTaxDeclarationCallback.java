/*
 * Decides whether to open SmallscaleTaxDeclarationActivity after the server's permission reply. It
 * always closes the activity's dialog and clears loading first, then requires a reply coded "100".
 * A <reason> tag makes it toast that reason and stay; without the tag, the declaration screen
 * starts. Null, empty, one-character and "fail" replies, and any other code, show the
 * network_failed string.
 */
package com.belvetro.mobile;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class PermissionToTaxDeclarationCallback implements ResultCallback {
	final SmallscaleListActivity activity;

	PermissionToTaxDeclarationCallback(SmallscaleListActivity activity) {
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
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.parseCode(result).equals("100")) {
					
					// The tag is looked for in the raw reply text, so an empty <reason></reason>
					// element still blocks navigation.
					if (result.contains("<reason>")) {
						Toast.makeText(activity.context, ResponseParser.parseField("reason", result), Toast.LENGTH_SHORT).show();

					} else{
						Intent intent=new Intent();
						intent.setClass(activity, SmallscaleTaxDeclarationActivity.class);
						activity.startActivity(intent);
					}
				}else{
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}

	}

}
