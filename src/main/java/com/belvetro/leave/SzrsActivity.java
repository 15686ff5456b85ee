/*
 * Builds the top-level "数字人事" menu as a UITableView with five entries sharing one icon. The single
 * click listener is attached before any items are added, and commit is called in onCreate only
 * after addItems has added all five rows.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class SzrsActivity extends BaseActivity {

	UITableView tableView;

	private void addItems() {

		// One SzrsMenuListener, given this activity, is set on the table as its click listener.
		SzrsMenuListener listener = new SzrsMenuListener(this);
		tableView.setClickListener(listener);

		BasicItem item = new BasicItem("待办事项提醒");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		BasicItem item2 = new BasicItem("工作日志");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);

		BasicItem item3 = new BasicItem("领导评鉴");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);

		BasicItem item4 = new BasicItem("月度自评");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);

		BasicItem item5 = new BasicItem("工作任务");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.szrs);
		addBackListener();
		this.setTitle("数字人事");

		tableView = (UITableView) findViewById(R.id.tableView);
		addItems();
		Log.d("QueryListActivity", "total items: " + tableView.getCount());
		tableView.commit();

	}
}
