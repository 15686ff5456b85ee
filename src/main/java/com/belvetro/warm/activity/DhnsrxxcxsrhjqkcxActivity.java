/*
 * Shows entry fields for a taxpayer identifier and name above a table menu of two query types;
 * clicks on either row go to one listener that is given this activity.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.widget.EditText;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 单户纳税人信息查询
 */
public class DhnsrxxcxsrhjqkcxActivity extends BaseActivity {

	UITableView tableView;

	EditText taxpayerIdInput/* 纳税人识别号 */, taxpayerNameInput/* 纳税人名称 */;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhnsrxxcx);
		
		taxpayerIdInput = (EditText) findViewById(R.id.nsrsbh);
		taxpayerNameInput = (EditText) findViewById(R.id.nsrmc);		
		addBackListener();
		setTitle("单户纳税人信息查询");

		tableView = (UITableView) findViewById(R.id.tableView);
		buildMenu();
		// Called after buildMenu, so both items are added before the table is committed.
		tableView.commit();
	}

	/**
	 * 构建查询菜单：税务登记信息、重点税源企业入库查询
	 */
	private void buildMenu() {
		// One listener serves both rows and is set before the items are added.
		QueryTypeClickListener listener = new QueryTypeClickListener(this);
		tableView.setClickListener(listener);
		
		br.com.dina.ui.model.BasicItem item1 = new br.com.dina.ui.model.BasicItem("税务登记信息");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);
		
		br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("重点税源企业入库查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
	}
}
