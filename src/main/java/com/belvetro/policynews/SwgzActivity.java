/*
 * Shows a grid menu of seven entries, each an icon and a label. onCreate fills the parallel arrays
 * icons and labels, pairs each entry with an id from 1 to 7 in a map, and hands those maps to
 * SwgzGridAdapter. The adapter binds the keys "ItemImage", "ItemText" and "tip" to three views of
 * the gridviewadapter layout. Clicks go to SwgzMenuItemClickListener, and onRestart asks the
 * adapter to redraw.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwgzActivity extends BaseActivity {

	TextView titleView;
	DisplayMetrics metrics;
	private GridView gridView;
	private int[] icons;
	private String[] labels;
	private List<Integer> ids = new ArrayList<Integer>();
	List<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();
	private ImageView backButton;
	private List<Integer> newFlags = new ArrayList<Integer>();
	private SwgzGridAdapter gridAdapter;
	private List<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
	private String menuType = "1";
	String tip = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz_menus);
		metrics = new DisplayMetrics();
		// Screen metrics are kept in the package-visible metrics field.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		setTitle("税务跟踪");
		// ids gets 1 through 7, and both arrays are sized from it. Adding an entry means raising
		// this bound and filling the new array slot as well.
		for (int i = 1; i < 8; i++) {
			ids.add(i);
		}
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener(this));
		gridView = (GridView) findViewById(R.id.gridview);
		icons = new int[ids.size()];
		labels = new String[ids.size()];
		icons[0] = R.drawable.swgz_swzn;
		labels[0] = "办税指南";
		icons[1] = R.drawable.swgz_ywgz;
		labels[1] = "业务跟踪";
		icons[2] = R.drawable.swgz_bsdh;
		labels[2] = "办税导航";
		icons[3] = R.drawable.swgz_zcsd;
		labels[3] = "政策速递";
		icons[4] = R.drawable.swgz_nsrxt;
		labels[4] = "纳税人学堂";
		icons[5] = R.drawable.swgz_sygj;
		labels[5] = "税费计算";
		icons[6] = R.drawable.swgz_pdyy;
		labels[6] = "预约办税";

		// Position i gets icons[i], labels[i] and id i+1, so position 4 gets the fifth icon and id
		// 5. No map gets a "tip" key, so that column receives nothing from these maps.
		for (int i = 0; i < ids.size(); i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", icons[i]);
			item.put("ItemText", labels[i]);
			item.put("id", ids.get(i));
			gridItems.add(item);
		}

		gridAdapter = new SwgzGridAdapter(this, context, gridItems, R.layout.gridviewadapter,
				new String[] { "ItemImage", "ItemText", "tip" }, new int[] { R.id.ItemImage, R.id.ItemText, R.id.tv_new });
		gridView.setAdapter(gridAdapter);
		gridAdapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new SwgzMenuItemClickListener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Rebinds every cell when the activity restarts after being stopped.
		gridAdapter.notifyDataSetChanged();
	}

}
