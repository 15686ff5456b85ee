/*
 * Personnel management menu screen: onCreate fills a table view with four labelled rows that share
 * one icon, then commits the table so the rows are built. Taps go to NavigationItemClickListener.
 */
package com.belvetro.pm;

import android.content.Intent;
import android.os.Bundle;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class PersonelManagement_Navitation extends BaseActivity {
	UITableView tableView;

	private void addMenuItems() {
		// uiTableView的回调
		NavigationItemClickListener clickListener = new NavigationItemClickListener(PersonelManagement_Navitation.this);
		// The click listener is attached before any row is added.
		tableView.setClickListener(clickListener);
		// Rows are added in this order, which sets each row's position in the table.
		BasicItem basicItem = new BasicItem("人事提醒");
		basicItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(basicItem);

		basicItem = new BasicItem("日程");
		basicItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(basicItem);

		basicItem = new BasicItem("待办事项");
		basicItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(basicItem);

		basicItem = new BasicItem("人事查询");
		basicItem.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(basicItem);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("人事管理");
		tableView = (UITableView) findViewById(R.id.tableView);
		addMenuItems();
		// Called only after addMenuItems has added every row.
		tableView.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Results from screens started here go to the base class unchanged.
		super.onActivityResult(requestCode, resultCode, data);

	}
}
