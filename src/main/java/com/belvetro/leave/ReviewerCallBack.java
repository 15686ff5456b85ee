/*
 * Fills the activity's reviewer spinner from a server reply. Each item's key and value are stored
 * as a map in reviewerList, and the keys become the spinner's labels in the same order. An empty
 * or "fail" reply shows the network_failed toast. Any code other than "100", or an empty item
 * list, shows a fixed failure message instead.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;
import com.belvetro.adapter.SpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ReviewerCallBack implements ResultCallback {
	final KaoHeYiChangShuoMingActivity activity;
	
	ReviewerCallBack(KaoHeYiChangShuoMingActivity k) {
		this.activity = k;
	}

	@Override
	public void callBack(String result) {
		if (!TextUtils.isEmpty(result) && !result.equals("fail")) {
			List<String> list = new ArrayList<String>();
			list.addAll(ResponseParser.getList(result));
			if (ResponseParser.getCode(result).equals("100")
					&& list.size() != 0) {
				// Labels are indexed by item position, so spinner position i shows the key of the
				// i-th item of this reply.
				String[] personName = new String[list.size()];
				for (int i = 0; i < list.size(); i++) {
					String key = ResponseParser.getItemValue("key", 
											list.get(i));
					String value = ResponseParser.getItemValue(
							"value", list.get(i));
					Map<String, String> map = new HashMap<String, String>();
					map.put("key", key);
					map.put("value", value);
					// Entries are appended to reviewerList, and entries already in the list are
					// kept.
					activity.reviewerList.add(map);
					personName[i] = key;
				}

				SpinnerAdapter personAdapter = new SpinnerAdapter(
						activity.context, personName,
						R.layout.item_spinner, true);
				activity.personSpinner.setAdapter(personAdapter);
			} else {
				Toast.makeText(activity.context, "审核人员信息获取失败",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, R.string.network_failed,
					Toast.LENGTH_SHORT).show();
		}
	}
}
