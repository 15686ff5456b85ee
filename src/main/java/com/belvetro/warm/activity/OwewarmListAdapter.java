/*
 * Shows each item of the activity's items list as one row of four text fields, filled from keys
 * JKQX, YZFSRQ, SE and ZZBZDSZLMC through ResponseParser. getCount tracks items.size(), so new
 * rows appear once the callback appends to items and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class OwewarmListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final OwewarmActivity activity;

	// init
	OwewarmListAdapter(OwewarmActivity owewarmActivity) {
		this.activity = owewarmActivity;
	}

	// get all data
	public int getCount() {
		return activity.items.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// get all layout param
		this.inflater = LayoutInflater.from(activity);
		// A new view is inflated per call, and each field receives the parsed value for this
		// position as plain, unformatted text.
		View view = inflater.inflate(R.layout.owewarm_iterms, null);
		TextView tv102 = (TextView) view.findViewById(R.id.tv102);
		TextView tv202 = (TextView) view.findViewById(R.id.tv202);
		TextView tv302 = (TextView) view.findViewById(R.id.tv302);
		TextView tv402 = (TextView) view.findViewById(R.id.tv402);

		// texts
		tv102.setText(ResponseParser.getValue("JKQX", activity.items.get(position)));
		tv202.setText(ResponseParser.getValue("YZFSRQ", activity.items.get(position)));
		tv302.setText(ResponseParser.getValue("SE", activity.items.get(position)));
		tv402.setText(ResponseParser.getValue("ZZBZDSZLMC",
				activity.items.get(position)));
		return view;
	}
}
