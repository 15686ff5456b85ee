/*
 * Builds the rows of ReportselectListActivity's list from its dataList, placing three keyed fields
 * of each record into a new row. The count follows dataList's size, and one of the fields is
 * always drawn in red.
 */
package com.belvetro.sscx.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 申报查询 加载数据适配
 * 
 */
class ReportSelectAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * The activity whose dataList holds the records and whose context inflates each row.
	 */
	final ReportselectListActivity activity;

	ReportSelectAdapter(ReportselectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		// A fresh row is inflated on each call, so the colour and text set below apply only to
		// this position.
		View rowView = inflater.inflate(R.layout.reportselect_adapter, null);
		TextView tv_szmc = (TextView) rowView.findViewById(R.id.tv103);
		TextView tv_bbztMc = (TextView) rowView.findViewById(R.id.tv104);
		TextView tv_skqsrq = (TextView) rowView.findViewById(R.id.tv105);

		tv_szmc.setText(ResponseParser.getValue("SZMC", activity.dataList
				.get(position)));
		tv_bbztMc.setText(ResponseParser.getValue("BBZT_MC", activity.dataList
				.get(position)));
		// Set on every row, since each new row starts with the layout's colour.
		tv_bbztMc.setTextColor(Color.RED);
		tv_skqsrq.setText(ResponseParser.getValue("SKQSRQ", activity.dataList
				.get(position)));

		return rowView;
	}

}
