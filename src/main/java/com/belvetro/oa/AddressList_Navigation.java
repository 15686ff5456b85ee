package com.belvetro.oa;

import android.os.Bundle;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.ResponseParser;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class AddressList_Navigation extends BaseActivity {

	private String result = "";
	private UITableView tableView;
	private boolean hasLocalDirectory = false;
	private boolean hasTaxDirectory = false;
	private boolean hasOfficeDirectory = false;
	List<Integer> visibleEntryTypes = new ArrayList<Integer>();

	private void readIntentExtras() {
		result = getIntent().getExtras().getString("result");
		hasLocalDirectory = Boolean.parseBoolean(ResponseParser.getValue(
				"XSQXQYTXL", result));
		hasTaxDirectory = Boolean.parseBoolean(ResponseParser.getValue(
				"XSQXSJTXL", result));
		hasOfficeDirectory = Boolean.parseBoolean(ResponseParser.getValue(
				"XSQXXTGBTXL", result));
	}

	private void initView() {
		tableView = (UITableView) findViewById(R.id.tableView);

		NavigationClickListener listener = new NavigationClickListener(this);
		tableView.a(listener);
		visibleEntryTypes.clear();

		br.com.dina.ui.a.a item1 = new br.com.dina.ui.a.a("企业通讯录");
		item1.a(R.drawable.fangdajing);
		if (hasLocalDirectory) {
			tableView.a(item1);
			visibleEntryTypes.add(1);
		}

		br.com.dina.ui.a.a item2 = new br.com.dina.ui.a.a("税局通讯录");
		item2.a(R.drawable.fangdajing);
		if (hasTaxDirectory) {
			tableView.a(item2);
			visibleEntryTypes.add(2);
		}

		br.com.dina.ui.a.a item3 = new br.com.dina.ui.a.a("全系统干部通讯录");
		item3.a(R.drawable.fangdajing);
		if (hasOfficeDirectory) {
			tableView.a(item3);
			visibleEntryTypes.add(3);
		}

		tableView.a();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();

		setContentView(R.layout.addresslist_navigation);

		setTitle("通讯录");
		addBackListener();

		initView();
	}
}
