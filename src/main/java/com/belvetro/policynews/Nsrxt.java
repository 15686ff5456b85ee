package com.belvetro.policynews;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 纳税人学堂主界面
 */
public class Nsrxt extends BaseActivity {

	UITableView tableView;
	
	/**
	 * Dereferences tableView directly. onCreate calls this only after tableView is assigned.
	 */
	private void buildTable() {
		NsrxtMenuItemListener m = new NsrxtMenuItemListener(this);

		
		tableView.a(m);
		br.com.dina.ui.a.a kcItem = new br.com.dina.ui.a.a("课程信息");
		kcItem.a(R.drawable.kcxx);
		tableView.a(kcItem);
		br.com.dina.ui.a.a zxxxItem = new br.com.dina.ui.a.a("在线学习");
		zxxxItem.a(R.drawable.zxxx);
		tableView.a(zxxxItem);
		br.com.dina.ui.a.a xjxzItem = new br.com.dina.ui.a.a("课件下载");
		xjxzItem.a(R.drawable.kjxx);
		tableView.a(xjxzItem);
		br.com.dina.ui.a.a xqsjItem = new br.com.dina.ui.a.a("需求收集");
		xqsjItem.a(R.drawable.xqsj);
		tableView.a(xqsjItem);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz);
		addBackListener();
		setTitle("纳税人学堂");

		tableView = (UITableView) findViewById(R.id.tableView);

		buildTable();

		// Logs under the tag QueryListActivity, not this class's name.
		Log.d("QueryListActivity", "total items: " + tableView.b());

		tableView.a();

	}

}
