/*
 * Supplies the GPS list rows from the activity's gpsItems: each row shows longitude, latitude, JJZ
 * and a ZF label parsed from its entry, and gets set-main, edit and delete listeners that are each
 * bound to that row's position.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class GpsListAdapter extends BaseAdapter {
	final GetQYGPSActivity activity;

	GpsListAdapter(GetQYGPSActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The row count follows gpsItems, so the adapter must be notified after that list changes,
		// as the load callback does.
		return activity.gpsItems.size();

	}

	@Override
	public Object getItem(int value) {
		return null;
	}

	@Override
	public long getItemId(int value) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * Fills a row from gpsItems.get(position) through ResponseParser; a ZF of Y in any letter case
	 * reads 厂部 and any other value reads 分厂.
	 */
	@Override
	public View getView(final int position, View arg1, ViewGroup arg2) {
		inflater = LayoutInflater.from(activity.context);
		// A new row view is inflated on every call, so each row always gets fresh listeners tied
		// to its current position.
		View view = inflater.inflate(R.layout.taximage_gpslist_adapter, null);
		((TextView)view.findViewById(R.id.tv_lon)).setText(ResponseParser.getValue("GPS_LON",(activity.gpsItems.get(position))));
		((TextView)view.findViewById(R.id.tv_lat)).setText(ResponseParser.getValue("GPS_LAT",(activity.gpsItems.get(position))));
		((TextView)view.findViewById(R.id.tv_jjz)).setText(ResponseParser.getValue("JJZ",(activity.gpsItems.get(position))));
		((TextView)view.findViewById(R.id.tv_zf)).setText(ResponseParser.getValue("ZF",(activity.gpsItems.get(position)))
				.equalsIgnoreCase("Y")?"厂部":"分厂");
		
		// The bottom panel is passed to the edit listener together with the row position.
		LinearLayout layoutBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
		// 设置主要按钮监听
		((Button)view.findViewById(R.id.btn_set)).setOnClickListener(new SetMainClickListener(this,position));
		// 编辑按钮监听
		((Button)view.findViewById(R.id.btn_edit)).setOnClickListener(new GpsItemClickListener(this,layoutBottom,position));
		// 删除按钮监听
		((Button)view.findViewById(R.id.btn_delete)).setOnClickListener(new GpsDeleteClickListener(this,position));
		
		return view;
	}
}
