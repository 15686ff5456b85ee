/*
 * Builds a tax-information menu of up to five entries, each shown only when its permission flag is
 * true. The flags are parsed from the "result" string passed in the launching intent.
 * readPermissions must run before buildMenuItems, which adds each allowed item to the UITableView.
 * selectedItems keeps, in row order, the full-menu number (0 to 4) of every row shown, and taps go
 * to a WarmListItemClickListener built around this activity.
 */
package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.ResponseParser;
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
		// Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
		// including null, leaves that item hidden.
		showTaxpayerStatus = Boolean.parseBoolean(ResponseParser.getValue("XSQXNSRHJQKCX", result));
		showSingleTaxpayer = Boolean.parseBoolean(ResponseParser.getValue("XSQXDHNSRXXCX", result));
		showHouseholdStatus = Boolean.parseBoolean(ResponseParser.getValue("XSQXHGQK", result));
		showKeyIndustry = Boolean.parseBoolean(ResponseParser.getValue("XSQXZDHY", result));
		showKeyEnterprise = Boolean.parseBoolean(ResponseParser.getValue("XSQXZDQY", result));
	}


	@Override
	public void onCreate(Bundle datas) {
		super.onCreate(datas);

		// Permissions are read before the menu is built, because buildMenuItems checks these
		// flags.
		readPermissions();
		setContentView(R.layout.sstx);
		addBackListener();
		setTitle("涉 税 信 息");
		tableView = (UITableView) findViewById(R.id.tableView);

		buildMenuItems();
		Log.d("MainActivity", "total items: " + tableView.getCount());
		tableView.commit();
	}

	private void buildMenuItems() {
		WarmListItemClickListener itemClickListener = new WarmListItemClickListener(Activity_warm_list.this);
		tableView.setClickListener(itemClickListener);
		// Cleared so that building the menu again does not keep numbers from an earlier pass.
		selectedItems.clear();
		
		BasicItem item0 = new BasicItem("纳税人户籍情况查询");
		item0.setDrawable(R.drawable.fangdajing);
		if (showTaxpayerStatus) {
			tableView.addBasicItem(item0);
			// The number stored is the item's place in the full menu, not its row; e.g. with only
			// the second and fifth flags true, the table has two rows and selectedItems is [1, 4].
			selectedItems.add(0);
		}

		BasicItem item1 = new BasicItem("单户纳税人信息查询");
		item1.setDrawable(R.drawable.fangdajing);
		if (showSingleTaxpayer) {
			tableView.addBasicItem(item1);
			selectedItems.add(1);
		}

		BasicItem item2 = new BasicItem("户管情况");
		item2.setDrawable(R.drawable.fangdajing);
		if (showHouseholdStatus) {
			tableView.addBasicItem(item2);
			selectedItems.add(2);
		}

		BasicItem item3 = new BasicItem("重点行业");
		item3.setDrawable(R.drawable.fangdajing);
		if (showKeyIndustry) {
			tableView.addBasicItem(item3);
			selectedItems.add(3);
		}

		BasicItem item4 = new BasicItem("重点企业");
		item4.setDrawable(R.drawable.fangdajing);
		if (showKeyEnterprise) {
			tableView.addBasicItem(item4);
			selectedItems.add(4);
		}

	}
		
}
