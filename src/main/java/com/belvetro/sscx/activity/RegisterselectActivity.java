package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class RegisterselectActivity extends BaseActivity {
	UITableView tableView;
	private void initItems() {
		
		ItemClickListener taxTypeSelectItemClickListener = new ItemClickListener(this);
		tableView.a(taxTypeSelectItemClickListener);
		
		br.com.dina.ui.a.a item1 = new br.com.dina.ui.a.a("\u53d8\u66f4\u7a0e\u52a1\u767b\u8bb0\u67e5\u8be2");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);
		br.com.dina.ui.a.a item2 = new br.com.dina.ui.a.a("\u7eb3\u7a0e\u4eba\u5b58\u6b3e\u8d26\u6237\u8d26\u53f7\u67e5\u8be2");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
		br.com.dina.ui.a.a item3 = new br.com.dina.ui.a.a("\u8d22\u52a1\u4f1a\u8ba1\u5236\u5ea6\u53ca\u6838\u7b97\u8f6f\u4ef6\u5907\u6848\u67e5\u8be2");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);
		br.com.dina.ui.a.a item4 = new br.com.dina.ui.a.a("\u57fa\u672c\u4fe1\u606f\u67e5\u8be2");
		item4.a(R.drawable.fangdajing);
		tableView.a(item4);
		br.com.dina.ui.a.a item5 = new br.com.dina.ui.a.a("\u7eb3\u7a0e\u4eba\u72b6\u6001\u67e5\u8be2");
		item5.a(R.drawable.fangdajing);
		tableView.a(item5);
		br.com.dina.ui.a.a item6 = new br.com.dina.ui.a.a("\u8ba4\u5b9a\u4fe1\u606f\u67e5\u8be2");
		item6.a(R.drawable.fangdajing);
		tableView.a(item6);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.sscx);
        addBackListener();
        setTitle("\u767B \u8BB0 \u7C7B \u67E5 \u8BE2");
        tableView = (UITableView) findViewById(R.id.tableView);
        initItems();
        Log.d(RegisterselectActivity.class.getSimpleName(), "total items: " + tableView.b());
        tableView.a();
	}
}
