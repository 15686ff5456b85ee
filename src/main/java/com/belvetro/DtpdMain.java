package com.belvetro;

import android.os.Bundle;
import android.widget.ImageView;

import br.com.dina.ui.a.a;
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
		tableView.a(touchListener);
		a item7 = new a("大厅排队情况统计");
		item7.a(R.drawable.fangdajing);
		tableView.a(item7);
		positions.add(0);
		a item8 = new a("大厅排队情况查询");
		item8.a(R.drawable.fangdajing);
		tableView.a(item8);
		positions.add(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dtpdmain);
		setTitle("大厅排队情况");
		tableView = (UITableView) findViewById(R.id.tableView2);
		buildItems();
		tableView.a();
		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new FinishClickListener(this));
	}

}
