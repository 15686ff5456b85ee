/*
 * Supplies the rows of the overdue-payment list from AskwarmActivity.items, with the count
 * following that list's size. Each row copies JKQX, YZFSRQ, SE and ZZBZDSZLMC from the entry at
 * its position into four text views. New items appear only after the callback appends them and
 * calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AskwarmAdapter extends BaseAdapter {

	final AskwarmActivity activity;
	private LayoutInflater inflater;

	AskwarmAdapter(AskwarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.items.size();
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
		// Every call inflates a fresh askwarm_iterms row and ignores the passed convertView.
		inflater = LayoutInflater.from(activity);
		convertView = inflater.inflate(R.layout.askwarm_iterms, null);
		TextView  tv102 = (TextView) convertView.findViewById(R.id.tv102); //纳税期限
		TextView  tv202 = (TextView) convertView.findViewById(R.id.tv202); //应纳税收入日期
		TextView  tv302 = (TextView) convertView.findViewById(R.id.tv302);//应纳税款
		TextView  tv402 = (TextView) convertView.findViewById(R.id.tv402); //税种
		// Each value is read by key from the raw entry at this position, which must be below
		// items.size().
		tv102.setText(com.selvotix.utils.ResponseParser.getValue("JKQX",activity.items.get(position)));
        tv202.setText(com.selvotix.utils.ResponseParser.getValue("YZFSRQ",activity.items.get(position)));
        tv302.setText(com.selvotix.utils.ResponseParser.getValue("SE",activity.items.get(position)));
        tv402.setText(com.selvotix.utils.ResponseParser.getValue("ZZBZDSZLMC", activity.items.get(position)));
		return convertView;
	}
}
