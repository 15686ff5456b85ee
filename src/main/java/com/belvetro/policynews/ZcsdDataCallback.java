/*
 * Handles one page of ZcsdActivity's result list. It clears the loading flag, turns each item of a
 * code-100 reply into a map with title, time and neirong keys, appends it to activity.items,
 * records the total count once and refreshes the adapter. Failed replies show a network toast and
 * may step currentPage back, so the next scroll asks for the same page again.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZcsdDataCallback implements ResultCallback {
	final ZcsdActivity activity;

	public ZcsdDataCallback(ZcsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		// Cleared first so that ZcsdScrollListener can ask for another page whatever the outcome.
		activity.isLoading = false;
		if (response == null || response.equals("")) {
			if (activity.items.size() > 0) {
				// Only stepped back when items already exist. Example: a scroll raised currentPage
				// to 3 and the reply fails, so it returns to 2 and the next scroll asks for 3
				// again.
				activity.currentPage--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if (response.length() <= 1) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if (response.equals("fail")) {
			if (activity.items.size() > 0) {
				activity.currentPage--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if (ResponseParser.getCode(response).equals("100")) {
			List list = new ArrayList();
			list.addAll(ResponseParser.getList(response));
			for (int i = 0; i < list.size(); i++) {
				Map map = new HashMap();
				String title = ResponseParser.getItemValue("SD_MC", (String) list.get(i));
				String time = ResponseParser.getItemValue("SJ", (String) list.get(i));
				String neirong = ResponseParser.getItemValue("SD_NR", (String) list.get(i));
				map.put("title", title);
				map.put("time", time);
				map.put("neirong", neirong);
				activity.items.add(map);
			}
			if (activity.items.size() != 0) {
				// totalCount is parsed only while it is still 0; if parsing fails it stays 0, and
				// ZcsdScrollListener then loads no further pages.
				if (activity.totalCount == 0)
					try {
						activity.totalCount = Integer.parseInt(ResponseParser
								.getValue("totlecount", response));
					} catch (Exception exception) {
					}
				activity.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity.context, "\u672a\u67e5\u8be2\u5230\u76f8\u5173\u8bb0\u5f55\uff01", Toast.LENGTH_SHORT).show();
				activity.adapter.notifyDataSetChanged();
			}
			activity.adapter.notifyDataSetChanged();
			return;
		} else {
			if (activity.items.size() > 0) {
				activity.currentPage--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
