package com.belvetro.settings;

import android.os.Bundle;

import br.com.dina.ui.a.a;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * @描述 （设置）--导航页面
 */
public class Settings_Navigation extends BaseActivity  {

	UITableView tableView;

	private void prepareData() {

	}

	private void initMenu(){
		tableView = (UITableView)findViewById(R.id.tableView);
		SettingsNavigationListener settingsNavigationListener = new SettingsNavigationListener(this);
		tableView.a(settingsNavigationListener);
		
		a item2 = new a("修改密码");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
		a item3 = new a("图形密码");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);
		a item4 = new a("用户管理");
		item4.a(R.drawable.fangdajing);
		tableView.a(item4);
		a item5 = new a("数字人事信息修改");
		item5.a(R.drawable.fangdajing);
		tableView.a(item5);
		
		tableView.a();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		setContentView(R.layout.settings_navigation);
		setTitle("设置");
		addBackListener();
		initMenu();
	}

}
