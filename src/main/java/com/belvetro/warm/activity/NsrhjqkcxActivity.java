/*
 * Shows the 纳税人户籍情况查询 menu as a UITableView of three statistics rows, with row clicks handled by
 * NsrhjqkcxMenuListener.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class NsrhjqkcxActivity extends BaseActivity {
	UITableView tableView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sstx);
		this.addBackListener();
		this.setTitle("纳税人户籍情况查询");
		tableView = (UITableView)  findViewById(R.id.tableView);
		// Rows must be added before commit below; the log records the count that commit will
		// build.
		populateItems();
		Log.d("MainActivity","total items: "+tableView.getCount());
		tableView.commit();
	}
	
	
	private void populateItems() {
		NsrhjqkcxMenuListener listener = new NsrhjqkcxMenuListener(this);
		// One listener, built with this activity, serves all three rows, and each row gets the
		// same drawable.
		tableView.setClickListener(listener);
		br.com.dina.ui.model.BasicItem normal = new br.com.dina.ui.model.BasicItem("按纳税人状态统计");
		normal.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(normal);

		br.com.dina.ui.model.BasicItem textView = new br.com.dina.ui.model.BasicItem("双定业户达点情况统计");

		textView.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(textView);

		br.com.dina.ui.model.BasicItem textViews = new br.com.dina.ui.model.BasicItem("按纳税人类型统计");
		textViews.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(textViews);

	}



}
