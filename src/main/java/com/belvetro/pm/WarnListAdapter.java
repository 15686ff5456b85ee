/*
 * Feeds the warn list, with one row per record in listActivity.items. Each row shows the TXNR text
 * as its title and the TXSJ value as a date.
 */
package com.belvetro.pm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class WarnListAdapter extends BaseAdapter {
	final private PersonelManagement_WarnList listActivity;
	
	WarnListAdapter(PersonelManagement_WarnList listActivity) {		
		this.listActivity = listActivity;
	}

	@Override
	public int getCount() {
		int totle = 0;
		totle = listActivity.items.size();
		return totle;
	}

	/**
	 * No item objects or stable ids are given; rows and clicks index listActivity.items directly.
	 */
	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		// The inflater is fetched again and a new row is inflated on every call, with convertView
		// unused.
		inflater = LayoutInflater.from(listActivity);
		View view = inflater.inflate(R.layout.pm_warnlist_adapter,null);
		
		TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
		TextView tv_date = (TextView)view.findViewById(R.id.tv_date);
		TextView tv_week = (TextView)view.findViewById(R.id.tv_week);
		TextView tv_yinli = (TextView)view.findViewById(R.id.tv_yinli);
		TextView tv_days = (TextView)view.findViewById(R.id.tv_days);
		
		tv_title.setText(ResponseParser.getValue("TXNR", this.listActivity.items.get(index)));
		// TXSJ is read as compact digits YYYYMMDD. Characters 0 to 3 give the year, 4 to 5 the
		// month and the rest the day. A value shorter than six characters throws in substring.
		String mdate = ResponseParser.getValue("TXSJ", this.listActivity.items.get(index));
		tv_date.setText(mdate.substring(0, 4) + "年" + mdate.substring(4, 6).toString() + "月" + mdate.substring(6).toString() + "日");
		
		return view;
	}

	/**
	 * Cached on each getView call; it is declared after the methods but used only inside getView.
	 */
	private LayoutInflater inflater;
}
