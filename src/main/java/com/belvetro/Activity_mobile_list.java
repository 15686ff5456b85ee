/*
 * Builds a two-item mobile tax menu handled by MobileListItemClickListener. When a result comes
 * back with request code 1 or 7, it opens SmallscaleListActivity or CheckOldActivity if the user
 * is logged in by then.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.belvetro.mobile.SmallscaleListActivity;
import com.welrozo.R;

public class Activity_mobile_list extends BaseActivity{
	UITableView tableView;
	
	/**
	 * The order of the additions sets the on-screen order: the small-scale declaration first, then
	 * the old-invoice check.
	 */
	private void addItems() {
		BasicItem item;
		MobileListItemClickListener onItemClickListener = new MobileListItemClickListener(
				this);
		tableView.setClickListener(onItemClickListener);

		item = new BasicItem("小规模纳税人增值税申报");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("发票验旧");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sstx);
		addBackListener();
		setTitle("移 动 办 税");
		
		tableView = (UITableView) findViewById(R.id.tableView);
		addItems();
		// The count is logged before commit.
		Log.d("MainActivity", "total items: " + tableView.getCount());
		tableView.commit();

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Intent intent = new Intent();
		// The result code is not checked; only the request code and AppConfig.isLoggedIn decide.
		// Example: coming back from request 7 while logged in opens CheckOldActivity, and any
		// other request code opens nothing.
		if (requestCode == 1) {
			if (AppConfig.isLoggedIn) {
				intent.setClass(context, SmallscaleListActivity.class);
				startActivity(intent);
			}
		}
		if (requestCode == 7) {
			if (AppConfig.isLoggedIn) {
				intent.setClass(context, CheckOldActivity.class);
				startActivity(intent);
			}
		}
	}
}
