/*
 * Handles the reply that comes before the submit screen opens. After closing the dialog and
 * clearing loading, it appends the parsed list of a reply coded "100" to the activity's reasons.
 * It then starts SmallscaleSubmitActivity with the reply's reason field as the "reason" extra.
 * Unlike the permission callbacks, a reason here does not block navigation. Other replies show
 * network_failed.
 */
package com.belvetro.mobile;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class SubmitPermissionCallback implements ResultCallback {
	final SmallscaleListActivity activity;

	SubmitPermissionCallback(SmallscaleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();

		Log.i("确认申报", String.valueOf(result));

		activity.loading = false;

		if (result != null && !result.equals("")) {
			if(result.length() > 1){
				if(result.equals("fail")){
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.parseCode(result).equals("100")) {

					activity.reasons.addAll(ResponseParser.parseList(result));

					Intent intent = new Intent();

					// The extra is set even when the reply has no reason element. What parseField
					// returns in that case depends on ResponseParser.
					intent.putExtra("reason", ResponseParser.parseField("reason", result));

					intent.setClass(activity.context, SmallscaleSubmitActivity.class);

					activity.startActivity(intent);

				} else {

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
