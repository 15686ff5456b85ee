/*
 * Main pre-application screen with two table rows sharing one icon, whose taps MenuClickListener
 * routes by index.
 */
package com.belvetro.pre_application;

import android.os.Bundle;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Pre_application_main extends BaseActivity {

	UITableView tableView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		prepare();

		setContentView(R.layout.pre_application_main);
		addBackListener();
		setTitle("预申请");
		tableView = (UITableView) findViewById(R.id.tableview);
		// Row order sets the indexes 0 and 1 that MenuClickListener switches on, so reordering
		// here changes routing.
		addItems();
		tableView.commit();
	}

	private void prepare() {

	}

	private void addItems() {
		MenuClickListener menuClickListener = new MenuClickListener(this);
		// The listener is set before the rows are added, and one instance serves both rows.
		tableView.setClickListener(menuClickListener);
		BasicItem item1 = new BasicItem("文书申请");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);

		BasicItem item2 = new BasicItem("进度查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);

	}

}
