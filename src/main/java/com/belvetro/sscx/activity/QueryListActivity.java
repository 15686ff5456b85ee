/*
 * Builds a menu screen that shows five query entries in a UITableView, each with the same
 * drawable, and hands taps to a QueryListClickListener built around this activity. onCreate sets
 * the layout, wires back handling from BaseActivity, looks up the table, fills it with initItems
 * and then commits it.
 */
package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class QueryListActivity extends BaseActivity{

	/**
	 * Assigned in onCreate from R.id.tableView; initItems must run after that lookup or every call
	 * on it fails with a null reference.
	 */
	UITableView tableView;
	private void initItems() {
		
		// The listener receives this activity; the order of the addBasicItem calls below fixes
		// each entry's position in the table.
		QueryListClickListener taxTypeSelectItemClickListener = new QueryListClickListener(this);
		tableView.setClickListener(taxTypeSelectItemClickListener);
		
		br.com.dina.ui.model.BasicItem item1 = new br.com.dina.ui.model.BasicItem("\u7533\u62a5\u60c5\u51b5\u67e5\u8be2");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);
		br.com.dina.ui.model.BasicItem item2 = new br.com.dina.ui.model.BasicItem("\u7a0e\u6b3e\u7f34\u7eb3\u60c5\u51b5\u67e5\u8be2");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
		br.com.dina.ui.model.BasicItem item3 = new br.com.dina.ui.model.BasicItem("\u767b\u8bb0\u7c7b\u67e5\u8be2");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);
		br.com.dina.ui.model.BasicItem item4 = new br.com.dina.ui.model.BasicItem("\u6587\u4e66\u7533\u8bf7\u67e5\u8be2");
		item4.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item4);
		br.com.dina.ui.model.BasicItem item5 = new br.com.dina.ui.model.BasicItem("\u53d1\u7968\u7ba1\u7406\u7c7b\u67e5\u8be2");
		item5.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item5);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.sscx);
        addBackListener();
        setTitle("\u6d89 \u7a0e \u67e5 \u8be2");
        tableView = (UITableView) findViewById(R.id.tableView);
        initItems();
        // getCount here reports the items added by initItems, before the table is committed.
        Log.d(QueryListActivity.class.getSimpleName(), "total items: " + tableView.getCount());
        // commit comes after every addBasicItem call, so the table is built from the complete item
        // list.
        tableView.commit();
	}
}
