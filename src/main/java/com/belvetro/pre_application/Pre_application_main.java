package com.belvetro.pre_application;

import android.os.Bundle;

import br.com.dina.ui.a.a;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Pre_application_main extends BaseActivity {

	UITableView tableView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		prepare();

		setContentView(R.layout.pre_application_main);
		addBackListener();
		setTitle("预申请");
		tableView = (UITableView) findViewById(R.id.tableview);
		addItems();
		tableView.a();
	}

	private void prepare() {

	}

	private void addItems() {
		MenuClickListener menuClickListener = new MenuClickListener(this);
		tableView.a(menuClickListener);
		a item1 = new a("文书申请");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);

		a item2 = new a("进度查询");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);

	}

}
