/*
 * Handles a progress query reply for Pre_application_Search. On status "100" it appends the parsed
 * records to items and makes one group per WSMC value. For every group in results it also builds a
 * child list of the records with that WSMC value. SearchExpandableAdapter reads results and
 * children by matching index, and SearchResetClickListener clears items, results and children
 * before each query.
 */
package com.belvetro.pre_application;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class SearchProgressCallback implements ResultCallback {

	final Pre_application_Search search;

	public SearchProgressCallback(Pre_application_Search search) {
		this.search = search;
	}

	@Override
	public void callBack(String result) {
		Log.i("进度查询", result);
		search.cancleCommonDialog();
		search.loading = false;
		if (result == null || result.equals("")) {
			Toast.makeText(search.context,
					search.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() <= 1) {
			Toast.makeText(search.context,
					search.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			// A "fail" reply shows the toast and then still reaches the status check.
			if (result.equals("fail")) {
				Toast.makeText(search.context,
						search.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
			String status = ResponseParser.getStatus(result);
			if (status.equals("100")) {
				// 加载成功
				search.items.addAll(ResponseParser.parseList(result));
				if (search.items.size() == 0) {
					// 没有新的数据,也刷新一下view
					search.adapter.notifyDataSetChanged();
				} else {
					// 有数据
					List<SearchGroupItem> groups = new ArrayList<SearchGroupItem>();
					// Groups are built from all of items, not only the records in this reply.
					for (int i = 0; i < search.items.size(); i++) {
						SearchGroupItem entity = new SearchGroupItem(search);
						entity.setName(ResponseParser.getField("WSMC",
								search.items.get(i)));
						groups.add(entity);
					}
					search.results
							.addAll(Pre_application_Search.removeDuplicates(groups));
					// Example: if items have WSMC values A, B, A and results holds A and B, the
					// child lists get sizes 2 and 1.
					for (int i = 0; i < search.results.size(); i++) {
						List<SearchChildItem> children = new ArrayList<SearchChildItem>();
						for (int j = 0; j < search.items.size(); j++) {
							String n = ResponseParser.getField("WSMC", search.items.get(j));
							if (this.search.results.get(i).getName().equals(n)) {
								SearchChildItem child = new SearchChildItem(search);
								child.setData(search.items.get(j));
								children.add(child);
							}
						}
						this.search.children.add(children);
					}
					search.adapter.notifyDataSetChanged();

				}
				search.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(search.context,
						search.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

}
