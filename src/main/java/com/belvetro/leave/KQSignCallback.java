/*
 * Handles the server reply to an attendance query for KQActivity and fills in the sign-in and
 * sign-out rows. After the loading dialog is dismissed, a null, empty, one-character, "fail" or
 * non-"100" reply shows the network_failed toast. For each parsed item, a non-empty qdid sets
 * loaded to true and shows each readable time in green; an empty qdid sets loaded to false and
 * shows both statuses in red. Items write to the same views, so the last item's values remain.
 */
package com.belvetro.leave;

import android.graphics.Color;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class KQSignCallback implements ResultCallback {

	public KQSignCallback(KQActivity kqActivity) {
		activity=kqActivity;
	}

	final KQActivity activity;
	@Override
	public void callBack(String response) {
		activity.dismissLoadingDialog();
		if(response!=null&&!response.equals("")){
			if (response.length()>1) {
				if (response.equals("fail")) {
					
					Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}
				String result_str2 = ResponseParser.getCode(response);
				if (result_str2.equals("100")) {
					List<String> list_str = new ArrayList<String>();
					list_str.addAll(ResponseParser.parseList(response));

					for (int i = 0; i < list_str.size(); i++) {
						
						// qdid decides the branch; a null or empty value counts as no attendance
						// record.
						String id = ResponseParser.getItemValue("qdid", list_str.get(i));
						if(id!=null&&!id.equals("")){
							activity.loaded  = true;
							activity.signInTimeLabel.setText(ResponseParser.getItemValue("signInT", list_str.get(i)));
							try {
							// The time shown is the second space-separated token, so "day
							// 08:30:00" shows "08:30:00 "; a value with no space (index 1 out of
							// range) or a missing value lands in the catch and marks the row as
							// not signed in.
							String signin = ResponseParser.getItemValue("qddate", list_str.get(i)).split(" ")[1];
							activity.signInTimeText.setText(signin+" ");
							activity.signInStatusText.setText(" -已签到");
							activity.signInTimeText.setTextColor(Color.parseColor("#1acc27"));
							activity.signInStatusText.setTextColor(Color.parseColor("#1acc27"));
							} catch (Exception e) {
								activity.signInTimeText.setText("");
								activity.signInStatusText.setText(" -未签到");
								activity.signInTimeText.setTextColor(Color.RED);
								activity.signInStatusText.setTextColor(Color.RED);
							}
							
							activity.signOutTimeLabel.setText(ResponseParser.getItemValue("signOutT", list_str.get(i)));
							try {
							// Sign-out follows the same rule with qtdate.
							String sigout = ResponseParser.getItemValue("qtdate", list_str.get(i)).split(" ")[1];
							activity.signOutTimeText.setText(sigout+" ");
							activity.signOutStatusText.setText(" -已签退");
							activity.signOutTimeText.setTextColor(Color.parseColor("#1acc27"));
							activity.signOutStatusText.setTextColor(Color.parseColor("#1acc27"));
							} catch (Exception e) {
								activity.signOutTimeText.setText(ResponseParser.getItemValue("qtdate", ""));
								activity.signOutStatusText.setText(" -未签退");
								activity.signOutTimeText.setTextColor(Color.RED);
								activity.signOutStatusText.setTextColor(Color.RED);
							}
							
						}else{
							// This branch sets only the labels and status texts; the time texts
							// keep whatever an earlier reply put there.
							activity.loaded = false;
							activity.signInTimeLabel.setText(ResponseParser.getItemValue("signInT", list_str.get(i)));
							activity.signInStatusText.setText("未签到");
							activity.signInStatusText.setTextColor(Color.RED);
							activity.signOutTimeLabel.setText(" "+ResponseParser.getItemValue("signOutT", list_str.get(i)));
							activity.signOutStatusText.setText("未签退");
							activity.signOutStatusText.setTextColor(Color.RED);
						}
						
					}
				} else {
					Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		}else{
			
			Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}

	}

}
