/*
 * Builds the settings menu: onCreate sets the layout and title, wires the back control, then
 * initMenu finds the table, attaches SettingsNavigationListener and adds four rows. The listener
 * maps row positions 0 to 3 to screens, so the order of the addBasicItem calls fixes which screen
 * each row opens.
 */
package com.belvetro.settings;

import android.os.Bundle;

import br.com.dina.ui.model.BasicItem;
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
		tableView.setClickListener(settingsNavigationListener);
		
		BasicItem item2 = new BasicItem("修改密码");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
		BasicItem item3 = new BasicItem("图形密码");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);
		BasicItem item4 = new BasicItem("用户管理");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);
		BasicItem item5 = new BasicItem("数字人事信息修改");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);
		
		// Rows are added first and committed once, after the click listener is already attached.
		tableView.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		setContentView(R.layout.settings_navigation);
		setTitle("设置");
		addBackListener();
		// initMenu looks up R.id.tableView, so it has to follow setContentView.
		initMenu();
	}

}
