package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.a.a;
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

		addTicketMenuItems();
		Log.d("MainActivity", "total items: " + tableView.b());
		tableView.a();
	}


	/*
	 *添加发票查询菜单项
	 */
	private void addTicketMenuItems() {
		TempItemClickListener itemClickListener = new TempItemClickListener(Activity_temp.this);
		tableView.a(itemClickListener);

		a item0 = new a("发票真伪查询");
		item0.a(R.drawable.fangdajing);
		tableView.a(item0);

		a item1 = new a("发票流向查询");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);

		a item2 = new a("发票中奖查询");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
	}
	
}
