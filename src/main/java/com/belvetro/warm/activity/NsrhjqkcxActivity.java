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
		populateItems();
		Log.d("MainActivity","total items: "+tableView.b());
		tableView.a();
	}
	
	
	private void populateItems() {
		NsrhjqkcxMenuListener listener = new NsrhjqkcxMenuListener(this);
		tableView.a(listener);
		br.com.dina.ui.a.a normal = new br.com.dina.ui.a.a("按纳税人状态统计");
		normal.a(R.drawable.fangdajing);
		tableView.a(normal);

		br.com.dina.ui.a.a textView = new br.com.dina.ui.a.a("双定业户达点情况统计");

		textView.a(R.drawable.fangdajing);
		tableView.a(textView);

		br.com.dina.ui.a.a textViews = new br.com.dina.ui.a.a("按纳税人类型统计");
		textViews.a(R.drawable.fangdajing);
		tableView.a(textViews);

	}



}
