/*
 * Builds a menu of up to three directory entries from a server reply passed in the "result" extra.
 * Each entry is added only when its flag in that reply parses as true. visibleEntryTypes records
 * the type numbers 1, 2 and 3 in the same order the rows are added, so row position k matches
 * entry k. NavigationClickListener receives this activity.
 */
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
		// Boolean.parseBoolean returns true only for "true", ignoring case. Any other value,
		// including null, leaves the flag false and hides that entry.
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
		tableView.setClickListener(listener);
		// Cleared before any rows are added, so the list holds types only for the rows added
		// below.
		visibleEntryTypes.clear();

		br.com.dina.ui.model.BasicItem item1 = new br.com.dina.ui.model.BasicItem("企业通讯录");
		item1.setDrawable(R.drawable.fangdajing);
		if (hasLocalDirectory) {
			tableView.addBasicItem(item1);
			// For example, if only the second and third flags are true, the list is [2, 3] and row
			// 0 is item2.
			visibleEntryTypes.add(1);
		}

		br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("税局通讯录");
		item2.setDrawable(R.drawable.fangdajing);
		if (hasTaxDirectory) {
			tableView.addBasicItem(item2);
			visibleEntryTypes.add(2);
		}

		br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("全系统干部通讯录");
		item3.setDrawable(R.drawable.fangdajing);
		if (hasOfficeDirectory) {
			tableView.addBasicItem(item3);
			visibleEntryTypes.add(3);
		}

		tableView.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flags must be read before initView, which decides from them which rows to add.
		readIntentExtras();

		setContentView(R.layout.addresslist_navigation);

		setTitle("通讯录");
		addBackListener();

		initView();
	}
}
