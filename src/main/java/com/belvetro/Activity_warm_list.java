package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.a.a;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.ResultParser;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/*
 *列表activity
 */
public class Activity_warm_list extends BaseActivity {


	/*
	 *已显示菜单项的序号
	 */
	List<Integer> selectedItems = new ArrayList<Integer>();
	UITableView tableView;
	private String result = "";
	/*
	 *权限标记
	 */
	private boolean showTaxpayerStatus = false;
	private boolean showSingleTaxpayer = false;
	private boolean showHouseholdStatus = false;
	private boolean showKeyIndustry = false;
	private boolean showKeyEnterprise = false;

	/*
	 *读取权限
	 */
	private void readPermissions() {
		result = getIntent().getExtras().getString("result");
		showTaxpayerStatus = Boolean.parseBoolean(ResultParser.getValue("XSQXNSRHJQKCX", result));
		showSingleTaxpayer = Boolean.parseBoolean(ResultParser.getValue("XSQXDHNSRXXCX", result));
		showHouseholdStatus = Boolean.parseBoolean(ResultParser.getValue("XSQXHGQK", result));
		showKeyIndustry = Boolean.parseBoolean(ResultParser.getValue("XSQXZDHY", result));
		showKeyEnterprise = Boolean.parseBoolean(ResultParser.getValue("XSQXZDQY", result));
	}


	@Override
	public void onCreate(Bundle datas) {
		super.onCreate(datas);

		readPermissions();
		setContentView(R.layout.sstx);
		addBackListener();
		setTitle("涉 税 信 息");
		tableView = (UITableView) findViewById(R.id.tableView);

		buildMenuItems();
		Log.d("MainActivity", "total items: " + tableView.b());
		tableView.a();
	}

	private void buildMenuItems() {
		OnWarmListItemClickListener itemClickListener = new OnWarmListItemClickListener(Activity_warm_list.this);
		tableView.a(itemClickListener);
		selectedItems.clear();
		
		a item0 = new a("纳税人户籍情况查询");
		item0.a(R.drawable.fangdajing);
		if (showTaxpayerStatus) {
			tableView.a(item0);
			selectedItems.add(0);
		}

		a item1 = new a("单户纳税人信息查询");
		item1.a(R.drawable.fangdajing);
		if (showSingleTaxpayer) {
			tableView.a(item1);
			selectedItems.add(1);
		}

		a item2 = new a("户管情况");
		item2.a(R.drawable.fangdajing);
		if (showHouseholdStatus) {
			tableView.a(item2);
			selectedItems.add(2);
		}

		a item3 = new a("重点行业");
		item3.a(R.drawable.fangdajing);
		if (showKeyIndustry) {
			tableView.a(item3);
			selectedItems.add(3);
		}

		a item4 = new a("重点企业");
		item4.a(R.drawable.fangdajing);
		if (showKeyEnterprise) {
			tableView.a(item4);
			selectedItems.add(4);
		}

	}
		
}
