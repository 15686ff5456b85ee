/*
 * Shows a fixed table of ten personal-record categories, all with the same icon. onCreate inflates
 * the layout, buildMenuItems installs TableItemClickListener and adds the rows, and only then
 * commit is called, after every row is in place.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Szrs_grzh extends BaseActivity {

	/**
	 * Bound in onCreate before buildMenuItems runs, which dereferences it.
	 */
	UITableView tableView;

	/**
	 * The order in which rows are added here is the order in which they appear in the table.
	 */
	private void buildMenuItems() {
		TableItemClickListener itemClickListener = new TableItemClickListener(this);		
		tableView.setClickListener(itemClickListener);
		BasicItem item1 = new BasicItem("个人基本信息");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);

		BasicItem item2 = new BasicItem("个人职务信息");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);

		BasicItem item3 = new BasicItem("个人简历信息");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);

		BasicItem item4 = new BasicItem("个人能力升级信息");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);

		BasicItem item5 = new BasicItem("学历学位子集");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);

		BasicItem item6 = new BasicItem("政治面貌子集");
		item6.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item6);

		BasicItem item7 = new BasicItem("家庭成员和社会关系");
		item7.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item7);

		BasicItem item8 = new BasicItem("考核子集");
		item8.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item8);

		BasicItem item9 = new BasicItem("奖励子集");
		item9.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item9);

		BasicItem item10 = new BasicItem("惩戒子集");
		item10.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item10);
	}
	
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.szrs);
		addBackListener();
		setTitle("个人账户");

		tableView = (UITableView) findViewById(R.id.tableView);

		buildMenuItems();

		// Logs the row count, which is ten after buildMenuItems.
		Log.d("QueryListActivity", "total items: " + tableView.getCount());
		// Called after every addBasicItem, so it sees the complete list of rows.
		tableView.commit();

	}
}
