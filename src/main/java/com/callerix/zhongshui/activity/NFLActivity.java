/*
 * Shows a two-cell menu grid. getMenuItems builds one map per cell, each holding a "title" string
 * and an "imageId" drawable resource. onCreate hands that list to a GridItemAdapter on gv_01 and
 * routes taps to an NflActivityItemClickListener that is given this activity.
 */
package com.callerix.zhongshui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.GridView;

import com.callerix.zhongshui.adapter.GridItemAdapter;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NFLActivity extends BaseActivity {
	private GridView gridView;
	private GridItemAdapter adapter;

	/**
	 * The order of the list sets the grid positions: the 预约状态 entry is position 0 and the 往期预约查询
	 * entry is position 1.
	 */
	public List<Map<String, Object>> getMenuItems() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> item = new HashMap<String, Object>();
		item = new HashMap<String, Object>();
		item.put("title", "预约状态");
		item.put("imageId", R.drawable.yyzt);
		list.add(item);
		item = new HashMap<String, Object>();
		item.put("title", "往期预约查询");
		item.put("imageId", R.drawable.khly);
		list.add(item);
		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nfl);
		setTitle("预约办税");
		addBackListener();

		adapter = new GridItemAdapter(this, getMenuItems());
		gridView = (GridView) this.findViewById(R.id.gv_01);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new NflActivityItemClickListener(this));
		// A transparent selector keeps the grid from drawing a pressed or focused highlight behind
		// a cell.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
}
