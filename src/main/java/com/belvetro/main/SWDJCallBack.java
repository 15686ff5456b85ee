/*
 * Handles the list response for SWDJActivity. On status "100" it appends a map per record holding
 * "FB_MC" and "FB_SJ", then builds a SwdjListAdapter over activity.dataList and binds it to
 * mainListView. Failures show toasts. The adapter is bound once after the loop, even when there
 * were no records.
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

public class SWDJCallBack implements ResultCallback {

	final SWDJActivity activity;  
	public SWDJCallBack(SWDJActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {

		activity.cancleCommonDialog();

		if (result != null) {

			if (result.length() > 1) {

				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getStatusCode(result).equals("100")) {

					List<String> nodeList = new ArrayList<String>();

					nodeList.addAll(ResponseParser.parseRecords(result));

					Map<String, Object> map = null;

					for (int i = 0; i < nodeList.size(); i++) {

						map = new HashMap<String, Object>();

						String wp_id = ResponseParser.getField("SM_ID",
								nodeList.get(i));
						// wp_mc holds FB_MC and wp_url holds FB_SJ, and each is stored under its
						// own key.
						String wp_mc = ResponseParser.getField("FB_MC",
								nodeList.get(i));
						String wp_url = ResponseParser.getField("FB_SJ",
								nodeList.get(i));


						map.put("FB_MC", wp_mc);
						map.put("FB_SJ", wp_url);

						activity.dataList.add(map);

					}

					activity.listAdapter = new SwdjListAdapter(activity,
							activity, R.layout.mainmenu_sssr_listadapter, activity.dataList,
							R.drawable.main_sjbg);

					activity.mainListView.setAdapter(activity.listAdapter);

				} else {
					Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		} else {

			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();// 操作失败

		}

	}

}
