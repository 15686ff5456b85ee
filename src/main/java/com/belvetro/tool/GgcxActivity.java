/*
 * Fills a UITableView with one magnifier-icon row per entry of TITLES, and starts the query screen
 * for whichever row is tapped.
 */
package com.belvetro.tool;

import android.content.Intent;
import android.os.Bundle;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 公共查询: one row per query kind of Activity_Ggcx_CommonDetail; a row opens
 * Activity_Ggcx_Common with its "kind" (0..3) and its name as "title".
 */
public class GgcxActivity extends BaseActivity {
	static final String[] TITLES = { "一般纳税人资格认证", "个体定期定额查询", "纳税人状态查询", "税务登记信息查询" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("公共查询");
		UITableView tableView = (UITableView) findViewById(R.id.tableView);
		tableView.setClickListener(new UITableView.ClickListener() {
			public void onClick(int index) {
				Intent intent = new Intent();
				intent.putExtra("kind", index);
				// The click index is the row's position, and rows are added in TITLES order, so
				// the same number both picks the title and is sent as kind; adding a title adds a
				// kind.
				intent.putExtra("title", TITLES[index]);
				intent.setClass(GgcxActivity.this, Activity_Ggcx_Common.class);
				startActivity(intent);
			}
		});
		for (String title : TITLES) {
			BasicItem item = new BasicItem(title);
			item.setDrawable(R.drawable.fangdajing);
			tableView.addBasicItem(item);
		}
		tableView.commit();
	}
}
