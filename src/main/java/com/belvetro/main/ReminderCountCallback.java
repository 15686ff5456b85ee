/*
 * Handles the reminder reply. On result code "100" it rebuilds the activity's ids and itemInfos,
 * stores the pending count and the notice-unread text in AppConfig, and refreshes the adapters;
 * any other outcome shows the network-failure toast.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class ReminderCountCallback implements ResultCallback {
	final MainActivity_V3 activity;
	ReminderCountCallback(MainActivity_V3 activity0) {
		activity = activity0;
	}
	public void callBack(String result) {
		Log.i("获取提示", String.valueOf(result));
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			String status = ResponseParser.getResultCode(result);
			if(status.equals("100")) {
				// ids is cleared before addAll so it mirrors only the latest reply.
				activity.ids.clear();
				activity.ids.addAll(ResponseParser.getResultList(result));
				activity.itemInfos.clear();
				// itemInfos is replaced with a list freshly parsed from ids; MainPagerAdapter2
				// reads it for the "GWTX" and "YJTX" badges.
				activity.itemInfos = activity.parseItemInfos(activity.ids);
				AppConfig.pendingCount = ResponseParser.getResultValue("SZRS_DBSX_COUNT",result);
				// MenuGridAdapter reads this value to draw the id-14 badge.
				AppConfig.noticeUnreadInfo = ResponseParser.getResultValue("NWTZNR",result);
				// The grid adapters may not exist yet, so they are checked; pagerAdapter is not
				// checked and must already be set when this runs.
				if(activity. gridAdapter!=null) {
					activity.gridAdapter .notifyDataSetChanged();						
				}
				if (activity.rightMenuAdapter!=null) {
					activity.rightMenuAdapter.notifyDataSetChanged();
				}
				activity.pagerAdapter.notifyDataSetChanged();

			} else {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
