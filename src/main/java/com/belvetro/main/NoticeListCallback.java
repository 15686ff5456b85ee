/*
 * Handles one page of notices for MainActivity_V2, appending each successful page to unusedNames
 * so the list grows across pages. The dialog close and the loading reset run first on every path.
 * On a "fail" reply, a non-"100" code or a null or empty reply, defaultPage is stepped back by one
 * only when notices are already shown.
 */
package com.belvetro.main;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeListCallback implements ResultCallback {

	final MainActivity_V2 mainActivity;

	public NoticeListCallback(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void callBack(String result) {
		mainActivity.cancleCommonDialog();
		Log.i("主界面通知公告", String.valueOf(result));
		mainActivity.loading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					// For example, with notices shown and defaultPage at 3, a "fail" reply leaves
					// defaultPage at 2. With no notices shown, it stays at 3.
					if (mainActivity.unusedNames.size() > 0) {
						mainActivity.defaultPage--;
					}
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					// 获取成功，累积数据
					mainActivity.unusedNames.addAll(ResponseParser
							.getResultList(result));

					if (mainActivity.unusedNames.size() != 0) {

						// 首次加载时记录总条数
						if (mainActivity.selectedCount == 0) {
							try {
								mainActivity.selectedCount = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception e) {
							}
						}
						mainActivity.bottomAdapter.notifyDataSetChanged();
					} else {
						// An empty unusedNames after the append means this page and all earlier
						// pages brought no items, so an alert replaces the list.
						mainActivity.showbuttonAlert("没有通知！", new NoticeAlertClickListener(NoticeListCallback.this), null);
						mainActivity.bottomAdapter.notifyDataSetChanged();
					}

					mainActivity.bottomAdapter.notifyDataSetChanged();

				} else {
					if (mainActivity.unusedNames.size() > 0) {
						mainActivity.defaultPage--;
					}
					Toast.makeText(
							mainActivity.context,
							mainActivity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(
						mainActivity.context,
						mainActivity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			if (mainActivity.unusedNames.size() > 0) {
				mainActivity.defaultPage--;
			}
			Toast.makeText(mainActivity.context,
					mainActivity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
