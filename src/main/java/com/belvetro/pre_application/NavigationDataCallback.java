/*
 * Handles the server reply for the navigation menu. It closes the dialog and clears loading, then,
 * on status "100", turns the parsed records into groups keyed by DL_DM, each with its matching
 * records as children. Groups and child lists are appended to the screen's shared groups and
 * children lists, which the adapter reads by matching index. Then the adapter redraws. Empty,
 * one-character and non-"100" replies show the network failure toast instead.
 */
package com.belvetro.pre_application;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationDataCallback implements ResultCallback {

	final Pre_application_Navitation_v1209 navigation;

	public NavigationDataCallback(Pre_application_Navitation_v1209 navigation) {
		this.navigation = navigation;
	}

	@Override
	public void callBack(String result) {
		Log.i("预申请菜单", result);
		navigation.cancleCommonDialog();
		navigation.loading = false;
		if (result == null || result.equals("")) {
			Toast.makeText(navigation.context,
					navigation.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() <= 1) {
			Toast.makeText(navigation.context,
					navigation.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			// A "fail" reply only shows the toast here, and it still goes on to the status check
			// below.
			if (result.equals("fail")) {
				Toast.makeText(navigation.context,
						navigation.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
			String status = ResponseParser.getStatus(result);
			if (status.equals("100")) {
				// 加载成功
				List<String> items = new ArrayList<String>();
				items.addAll(ResponseParser.parseList(result));
				if (items.size() == 0) {
					// 没有新的数据,也刷新一下view
					navigation.adapter.notifyDataSetChanged();
				} else {
					// 有数据
					if (navigation.page == 0) {
						// page is filled only while it is still 0, from the totlecount field. A
						// value that does not parse leaves page at 0, so a later reply tries
						// again.
						try {
							navigation.page = Integer.parseInt(ResponseParser
									.getField("totlecount", result));
						} catch (Exception e) {

						}
					}
					List<NavigationGroupItem> groups = new ArrayList<NavigationGroupItem>();
					for (int i = 0; i < items.size(); i++) {
						NavigationGroupItem entity = new NavigationGroupItem(navigation);
						entity.setName(ResponseParser.getField("DL_MC", items.get(i)));
						entity.setCode(ResponseParser.getField("DL_DM", items.get(i)));
						groups.add(entity);
					}
					navigation.groups.addAll(Pre_application_Navitation_v1209
							.removeDuplicates(groups));
					// One child list is built for every entry in groups and appended to children,
					// so that children index i matches group i. Example: records with DL_DM values
					// A, B, A under groups A and B give child lists of sizes 2 and 1.
					for (int i = 0; i < navigation.groups.size(); i++) {
						List<NavigationChildItem> children = new ArrayList<NavigationChildItem>();
						for (int j = 0; j < items.size(); j++) {
							String gid = ResponseParser.getField("DL_DM", items.get(j));
							if (this.navigation.groups.get(i).getCode().equals(gid)) {
								NavigationChildItem child = new NavigationChildItem(navigation);
								child.setData(items.get(j));
								children.add(child);
							}
						}
						this.navigation.children.add(children);
					}
					this.navigation.adapter.notifyDataSetChanged();
				}
				this.navigation.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(navigation.context,
						navigation.getResources()
								.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

}
