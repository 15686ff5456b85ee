package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class QueryListActivity extends BaseActivity{

	UITableView tableView;
	private void initItems() {
		
		QueryListItemClickListener taxTypeSelectItemClickListener = new QueryListItemClickListener(this);
		tableView.a(taxTypeSelectItemClickListener);
		
		br.com.dina.ui.a.a item1 = new br.com.dina.ui.a.a("\u7533\u62a5\u60c5\u51b5\u67e5\u8be2");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);
		br.com.dina.ui.a.a item2 = new br.com.dina.ui.a.a("\u7a0e\u6b3e\u7f34\u7eb3\u60c5\u51b5\u67e5\u8be2");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
		br.com.dina.ui.a.a item3 = new br.com.dina.ui.a.a("\u767b\u8bb0\u7c7b\u67e5\u8be2");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);
		br.com.dina.ui.a.a item4 = new br.com.dina.ui.a.a("\u6587\u4e66\u7533\u8bf7\u67e5\u8be2");
		item4.a(R.drawable.fangdajing);
		tableView.a(item4);
		br.com.dina.ui.a.a item5 = new br.com.dina.ui.a.a("\u53d1\u7968\u7ba1\u7406\u7c7b\u67e5\u8be2");
		item5.a(R.drawable.fangdajing);
		tableView.a(item5);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.sscx);
        addBackListener();
        setTitle("\u6d89 \u7a0e \u67e5 \u8be2");
        tableView = (UITableView) findViewById(R.id.tableView);
        initItems();
        Log.d(QueryListActivity.class.getSimpleName(), "total items: " + tableView.b());
        tableView.a();
	}
}
