package com.belvetro.policynews;

import android.os.Bundle;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class SwgzActivity1 extends BaseActivity {
	UITableView tableView;

	private void buildTable() {
		SwgzMenuClickListener listener = new SwgzMenuClickListener(this);
		tableView.a(listener);

		br.com.dina.ui.a.a item = new br.com.dina.ui.a.a("办税指南");
		item.a(R.drawable.fangdajing);
		tableView.a(item);

		br.com.dina.ui.a.a item2 = new br.com.dina.ui.a.a("业务跟踪");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);

		br.com.dina.ui.a.a item3 = new br.com.dina.ui.a.a("办税导航");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);

		br.com.dina.ui.a.a item4 = new br.com.dina.ui.a.a("政策速递");
		item4.a(R.drawable.fangdajing);
		tableView.a(item4);

		br.com.dina.ui.a.a item5 = new br.com.dina.ui.a.a("纳税人学堂");
		item5.a(R.drawable.fangdajing);
		tableView.a(item5);

		br.com.dina.ui.a.a item6 = new br.com.dina.ui.a.a("税费计算");
		item6.a(R.drawable.fangdajing);
		tableView.a(item6);

		br.com.dina.ui.a.a item7 = new br.com.dina.ui.a.a("大厅预约");
		item7.a(R.drawable.fangdajing);
		tableView.a(item7);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz);
		addBackListener();
		setTitle("税务跟踪");
		tableView = (UITableView) findViewById(R.id.tableView);
		buildTable();
		tableView.a();
	}

}
