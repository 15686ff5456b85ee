/*
 * Handles the server response for one page of SFActivtiy's file list. It first closes the progress
 * dialog and clears isLoading. A status of "100" appends one map per record to activity.dataList
 * and rebinds the list view. The other outcomes show a network-failure toast. When rows are
 * already shown, a failure decrements currentPage, undoing the increment LoadMoreScrollListener2
 * made before the request, so the same page is asked for on the next scroll to the bottom.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileListCallBack implements ResultCallback {

	final SFActivtiy activity;  
	public FileListCallBack(SFActivtiy activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {

		activity.cancleCommonDialog();

		// Clearing isLoading lets LoadMoreScrollListener2 request again, since it skips loading
		// while this is true.
		activity.isLoading = false;

		if (result != null && !result.equals("")) {

			// A one-character result counts as failure but, unlike the other failures, leaves
			// currentPage unchanged.
			if (result.length() > 1) {

				// "fail" is the string the request layer delivers for a failed call.
				if (result.equals("fail")) {
					// Only rolled back when rows exist; with an empty list the page number is left
					// as it is.
					if (activity.dataList.size() > 0) {
						activity.currentPage--;
					}
					Toast.makeText(activity.context, activity.getResources()
							.getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}

				// "100" is the status code taken as success.
				if (ResponseParser.getStatusCode(result).equals("100")) {

					try {
						// "totlecount" is compared by the scroll listener against dataList.size(),
						// so it works as a record total; a parse failure keeps the previous value.
						activity.totalPages = Integer.parseInt(ResponseParser
								.getValue("totlecount", result));
					} catch (Exception ex) {
					}

					List<String> nodeList = new ArrayList<String>();

					nodeList.addAll(ResponseParser.parseRecords(result));

					Map<String, Object> map = null;

					for (int i = 0; i < nodeList.size(); i++) {

						// Each record becomes a map with the five keys that FileListAdapter2 and
						// FileItemClickListener2 read.
						map = new HashMap<String, Object>();

						String wp_id = ResponseParser.getField("SM_ID",
								nodeList.get(i));
						String wp_mc = ResponseParser.getField("SM_MC",
								nodeList.get(i));
						String wp_url = ResponseParser.getField("SM_SITE",
								nodeList.get(i));

						String wp_sj = ResponseParser.getField("CZSJ",
								nodeList.get(i));

						String wjlx = ResponseParser.getField("WJLX", nodeList.get(i));

						map.put("SM_ID", wp_id);
						map.put("SM_MC", wp_mc);
						map.put("SM_SITE", wp_url);
						map.put("CZSJ", wp_sj);
						map.put("WJLX", wjlx);

						activity.dataList.add(map);

						// A new adapter is bound after each record; with zero records none is
						// bound and the list keeps its current adapter.
						activity.listAdapter = new FileListAdapter2(activity,
								activity, R.layout.mainmenu_sssr_listadapter, activity.dataList,
								R.drawable.main_sjbg);

						activity.listView.setAdapter(activity.listAdapter);

					}

				} else {
					if (activity.dataList.size() > 0) {
						activity.currentPage--;
					}
					Toast.makeText(activity.context, activity.getResources()
							.getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity.context, activity.getResources()
						.getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}

		} else {

			if (activity.dataList.size() > 0) {
				activity.currentPage--;
			}
			Toast.makeText(activity.context, activity.getResources()
					.getString(R.string.network_failed), Toast.LENGTH_SHORT).show();// 操作失败

		}

	}

}
