/*
 * Builds a fixed seven-row menu in a UITableView, where each row has a title and the same drawable
 * and every row shares one SwgzMenuClickListener. onCreate finds the table, fills it through
 * buildTable, then calls commit once all rows have been added.
 */
package com.belvetro.policynews;

import android.os.Bundle;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class SwgzActivity1 extends BaseActivity {
	UITableView tableView;

	/**
	 * The listener is set before any row is added. The order of the calls below is the on-screen
	 * row order.
	 */
	private void buildTable() {
		SwgzMenuClickListener listener = new SwgzMenuClickListener(this);
		tableView.setClickListener(listener);

		br.com.dina.ui.model.BasicItem item = new br.com.dina.ui.model.BasicItem("办税指南");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("业务跟踪");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);

		br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("办税导航");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);

		br.com.dina.ui.model.BasicItem item4 = new br.com.dina.ui.model.BasicItem("政策速递");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);

		br.com.dina.ui.model.BasicItem item5 = new br.com.dina.ui.model.BasicItem("纳税人学堂");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);

		br.com.dina.ui.model.BasicItem item6 = new br.com.dina.ui.model.BasicItem("税费计算");
		item6.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item6);

		br.com.dina.ui.model.BasicItem item7 = new br.com.dina.ui.model.BasicItem("大厅预约");
		item7.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item7);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz);
		addBackListener();
		setTitle("税务跟踪");
		tableView = (UITableView) findViewById(R.id.tableView);
		buildTable();
		// commit runs only after buildTable has added every row.
		tableView.commit();
	}

}
