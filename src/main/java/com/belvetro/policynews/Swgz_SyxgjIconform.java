/*
 * Builds the menu as a list of maps, one per label, each with the same icon resource and its text;
 * a SimpleAdapter binds those two keys to each cell's image and text views.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 税费计算: a grid of the five calculators; IconItemClickListener opens the one at the tapped position.
 */
public class Swgz_SyxgjIconform extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz_menus);
		setTitle("税费计算");
		addBackListener();
		String[] labels = { "税收滞纳金计算", "车辆购置税计算", "代开普通发票税额计算", "代开增值税专用发票税额计算", "二手车增值税计算" };
		List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		// Positions passed to IconItemClickListener follow this array's order, so inserting or
		// reordering labels shifts what each position means there.
		for (String label : labels) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", R.drawable.swgz_sygj);
			item.put("ItemText", label);
			items.add(item);
		}
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new SimpleAdapter(this, items, R.layout.gridviewadapter,
				new String[] { "ItemImage", "ItemText" }, new int[] { R.id.ItemImage, R.id.ItemText }));
		gridView.setOnItemClickListener(new IconItemClickListener(this));
	}
}
