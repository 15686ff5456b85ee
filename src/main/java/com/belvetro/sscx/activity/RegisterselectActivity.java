/*
 * Builds a menu screen listing six query entries in a UITableView, each with the same drawable,
 * and routes taps to a RegisterSelectItemClickListener built around this activity. onCreate sets
 * the layout, wires back handling from BaseActivity, finds the table, fills it through initItems
 * and then commits it.
 */
package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class RegisterselectActivity extends BaseActivity {
	/**
	 * Assigned in onCreate from R.id.tableView; initItems must run only after that lookup.
	 */
	UITableView tableView;
	private void initItems() {
		
		// The listener receives this activity; the order of the six addBasicItem calls below fixes
		// each entry's position in the table, so reordering them changes which entry sits where.
		RegisterSelectItemClickListener taxTypeSelectItemClickListener = new RegisterSelectItemClickListener(this);
		tableView.setClickListener(taxTypeSelectItemClickListener);
		
		br.com.dina.ui.model.BasicItem item1 = new br.com.dina.ui.model.BasicItem("\u53d8\u66f4\u7a0e\u52a1\u767b\u8bb0\u67e5\u8be2");
		// Every entry uses the same drawable; only the label differs.
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);
		br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("\u7eb3\u7a0e\u4eba\u5b58\u6b3e\u8d26\u6237\u8d26\u53f7\u67e5\u8be2");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
		br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("\u8d22\u52a1\u4f1a\u8ba1\u5236\u5ea6\u53ca\u6838\u7b97\u8f6f\u4ef6\u5907\u6848\u67e5\u8be2");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);
		br.com.dina.ui.model.BasicItem item4 = new br.com.dina.ui.model.BasicItem("\u57fa\u672c\u4fe1\u606f\u67e5\u8be2");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);
		br.com.dina.ui.model.BasicItem item5 = new br.com.dina.ui.model.BasicItem("\u7eb3\u7a0e\u4eba\u72b6\u6001\u67e5\u8be2");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);
		br.com.dina.ui.model.BasicItem item6 = new br.com.dina.ui.model.BasicItem("\u8ba4\u5b9a\u4fe1\u606f\u67e5\u8be2");
		item6.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item6);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.sscx);
        addBackListener();
        setTitle("\u767B \u8BB0 \u7C7B \u67E5 \u8BE2");
        tableView = (UITableView) findViewById(R.id.tableView);
        initItems();
        // getCount here reports the six items added by initItems, before the table is committed.
        Log.d(RegisterselectActivity.class.getSimpleName(), "total items: " + tableView.getCount());
        // commit comes after every addBasicItem call, so the table is built from the complete item
        // list.
        tableView.commit();
	}
}
