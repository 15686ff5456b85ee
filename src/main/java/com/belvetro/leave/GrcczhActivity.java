/*
 * Shows a fixed menu of ten labelled rows in a UITableView, each with the same icon. Taps on any
 * row go to one shared GrcczhItemClickListener. onCreate sets the layout, back listener and title,
 * looks up the table, fills it, logs the item count and commits.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class GrcczhActivity extends BaseActivity {
	UITableView tableView;

	private void populateItems() {
		// One listener is set for the whole table instead of one per row, and it is given this
		// activity.
		GrcczhItemClickListener listener = new GrcczhItemClickListener(GrcczhActivity.this);
		tableView.setClickListener(listener);
		// Rows appear in the order they are added. The single item variable is reassigned for each
		// new row, so every row is a separate object.
		BasicItem item = new BasicItem("个人基本信息");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);
		item = new BasicItem("个人职务信息");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("个人简历信息");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("个人能力升级信息");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("学历学位子集");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("政治面貌子集");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("家庭成员及社会关系");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("考核子集");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("奖励子集");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("惩戒子集");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grcczh);
		addBackListener();
		setTitle("个人成长账户");
		tableView = (UITableView) findViewById(R.id.tableView);

		populateItems();
		// The count is read before commit, so it reflects every row added by populateItems.
		Log.d("QueryListActivity", "total items: " + tableView.getCount());
		// Commit runs only after all rows exist, so it sees the complete list.
		tableView.commit();
	}
}
