/*
 * Shows a two-row menu in a UITableView and closes when the back image is tapped. Each added row
 * also appends to positions, so row 0 maps to 0 and row 1 maps to 2. MenuItemClickListener
 * receives this activity to act on taps.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.ImageView;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class DtpdMain extends BaseActivity {
	UITableView tableView;
	private ImageView backView = null;
	List<Integer> positions = new ArrayList<Integer>();

	private void buildItems() {
		MenuItemClickListener touchListener = new MenuItemClickListener(this);
		tableView.setClickListener(touchListener);
		BasicItem item7 = new BasicItem("大厅排队情况统计");
		item7.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item7);
		positions.add(0);
		BasicItem item8 = new BasicItem("大厅排队情况查询");
		item8.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item8);
		positions.add(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dtpdmain);
		setTitle("大厅排队情况");
		tableView = (UITableView) findViewById(R.id.tableView2);
		buildItems();
		// commit runs after buildItems so that both rows exist when the table is built.
		tableView.commit();
		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new FinishClickListener(this));
	}

}
