package com.belvetro.leave;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.a.a;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Szrs_grzh extends BaseActivity {

	UITableView tableView;

	private void buildMenuItems() {
		GrzhMenuClickListener itemClickListener = new GrzhMenuClickListener(this);		
		tableView.a(itemClickListener);
		a item1 = new a("个人基本信息");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);

		a item2 = new a("个人职务信息");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);

		a item3 = new a("个人简历信息");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);

		a item4 = new a("个人能力升级信息");
		item4.a(R.drawable.fangdajing);
		tableView.a(item4);

		a item5 = new a("学历学位子集");
		item5.a(R.drawable.fangdajing);
		tableView.a(item5);

		a item6 = new a("政治面貌子集");
		item6.a(R.drawable.fangdajing);
		tableView.a(item6);

		a item7 = new a("家庭成员和社会关系");
		item7.a(R.drawable.fangdajing);
		tableView.a(item7);

		a item8 = new a("考核子集");
		item8.a(R.drawable.fangdajing);
		tableView.a(item8);

		a item9 = new a("奖励子集");
		item9.a(R.drawable.fangdajing);
		tableView.a(item9);

		a item10 = new a("惩戒子集");
		item10.a(R.drawable.fangdajing);
		tableView.a(item10);
	}
	
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.szrs);
		addBackListener();
		setTitle("个人账户");

		tableView = (UITableView) findViewById(R.id.tableView);

		buildMenuItems();

		Log.d("QueryListActivity", "total items: " + tableView.b());
		tableView.a();

	}
}
