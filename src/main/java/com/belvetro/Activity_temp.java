/*
 * Shows a fixed menu of three invoice-query entries in a UITableView, each with the same icon, and
 * sends taps to a TempItemClickListener built around this activity. onCreate sets the layout and
 * title, fills the table, then commits it once.
 */
package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.welrozo.R;

/*
 *发票查询列表activity
 */
public class Activity_temp extends BaseActivity {


	UITableView tableView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fpcx);
		addBackListener();
		setTitle("发 票 查 询");
		tableView = (UITableView) findViewById(R.id.tableView);

		// Items and the click listener are added before commit() below, so they are already in the
		// table when it is committed.
		addTicketMenuItems();
		Log.d("MainActivity", "total items: " + tableView.getCount());
		tableView.commit();
	}


	/*
	 *添加发票查询菜单项
	 */
	private void addTicketMenuItems() {
		TempItemClickListener itemClickListener = new TempItemClickListener(Activity_temp.this);
		tableView.setClickListener(itemClickListener);

		BasicItem item0 = new BasicItem("发票真伪查询");
		item0.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item0);

		BasicItem item1 = new BasicItem("发票流向查询");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);

		BasicItem item2 = new BasicItem("发票中奖查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
	}
	
}
