package com.belvetro.pm;

import android.content.Intent;
import android.os.Bundle;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class PersonelManagement_Navitation extends BaseActivity {
	UITableView tableView;

	private void addMenuItems() {
		// uiTableView的回调
		NavigationItemClickListener clickListener = new NavigationItemClickListener(PersonelManagement_Navitation.this);
		tableView.a(clickListener);
		br.com.dina.ui.a.a basicItem = new br.com.dina.ui.a.a("人事提醒");
		basicItem.a(R.drawable.fangdajing);
		tableView.a(basicItem);

		basicItem = new br.com.dina.ui.a.a("日程");
		basicItem.a(R.drawable.fangdajing);
		tableView.a(basicItem);

		basicItem = new br.com.dina.ui.a.a("待办事项");
		basicItem.a(R.drawable.fangdajing);
		tableView.a(basicItem);

		basicItem = new br.com.dina.ui.a.a("人事查询");
		basicItem.a(R.drawable.fangdajing);
		tableView.a(basicItem);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("人事管理");
		tableView = (UITableView) findViewById(R.id.tableView);
		addMenuItems();
		tableView.a();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
}
