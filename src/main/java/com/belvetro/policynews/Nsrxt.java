/*
 * Builds the taxpayer school menu. onCreate finds a UITableView, and buildTable attaches one
 * NsrxtMenuItemListener to it and adds four items. onCreate then logs the item count and commits
 * the table.
 */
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
	 * The listener is set first, then items are added in this order: course info, online study,
	 * courseware download, needs collection.
	 */
	private void buildTable() {
		NsrxtMenuItemListener m = new NsrxtMenuItemListener(this);

		
		tableView.setClickListener(m);
		br.com.dina.ui.model.BasicItem kcItem = new br.com.dina.ui.model.BasicItem("课程信息");
		kcItem.setDrawable(R.drawable.kcxx);
		tableView.addBasicItem(kcItem);
		br.com.dina.ui.model.BasicItem zxxxItem = new br.com.dina.ui.model.BasicItem("在线学习");
		zxxxItem.setDrawable(R.drawable.zxxx);
		tableView.addBasicItem(zxxxItem);
		br.com.dina.ui.model.BasicItem xjxzItem = new br.com.dina.ui.model.BasicItem("课件下载");
		xjxzItem.setDrawable(R.drawable.kjxx);
		tableView.addBasicItem(xjxzItem);
		br.com.dina.ui.model.BasicItem xqsjItem = new br.com.dina.ui.model.BasicItem("需求收集");
		xqsjItem.setDrawable(R.drawable.xqsj);
		tableView.addBasicItem(xqsjItem);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz);
		addBackListener();
		setTitle("纳税人学堂");

		tableView = (UITableView) findViewById(R.id.tableView);

		buildTable();

		// The count is read after buildTable has added the items and before commit.
		Log.d("QueryListActivity", "total items: " + tableView.getCount());

		// commit is called only after all four items have been added.
		tableView.commit();

	}

}
