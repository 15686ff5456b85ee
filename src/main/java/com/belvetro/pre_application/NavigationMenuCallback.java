/*
 * Handles the server reply for the Pre_application_Navitation menu list. On status "100" it
 * appends the parsed records to items, sets totalCount once and redraws the list. On an empty,
 * "fail" or non-"100" reply it steps pageNo back by one when items already holds rows, and shows
 * the failure toast.
 */
package com.belvetro.pre_application;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NavigationMenuCallback implements ResultCallback {

	final Pre_application_Navitation navigation;

	public NavigationMenuCallback(Pre_application_Navitation navigation) {
		this.navigation = navigation;
	}

	@Override
	public void callBack(String result) {
		Log.i("预申请菜单", result);
		navigation.cancleCommonDialog();
		navigation.loading = false;
		if (result == null || result.equals("")) {
			// pageNo goes back only if earlier pages loaded. Example: pageNo 3 with rows already
			// loaded becomes 2, but with no rows it stays 3.
			if (navigation.items.size() > 0) {
				navigation.pageNo--;
			}
			Toast.makeText(navigation.context,
					navigation.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() <= 1) {
			Toast.makeText(navigation.context,
					navigation.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			if (result.equals("fail")) {
				if (navigation.items.size() > 0) {
					navigation.pageNo--;
				}
				Toast.makeText(navigation.context,
						navigation.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				// Unlike the empty case, a "fail" reply stops here and never reaches the status
				// check.
				return;
			}
			String status = ResponseParser.getStatus(result);
			if (status.equals("100")) {
				// 加载成功
				navigation.items.addAll(ResponseParser.parseList(result));
				if (navigation.items.size() == 0) {
					// 没有新的数据,也刷新一下view

					navigation.navAdapter.notifyDataSetChanged();
				} else {
					// 有数据
					if (navigation.totalCount == 0) {
						// totalCount is set only while it is 0. If totlecount does not parse, it
						// stays 0 and the next reply tries again.
						try {
							navigation.totalCount = Integer
									.parseInt(ResponseParser.getField("totlecount",
											result));
						} catch (Exception e) {
						}
					}
					navigation.navAdapter.notifyDataSetChanged();

				}
				navigation.navAdapter.notifyDataSetChanged();
			} else {
				if (navigation.items.size() > 0) {
					navigation.pageNo--;
				}
				Toast.makeText(navigation.context,
						navigation.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
