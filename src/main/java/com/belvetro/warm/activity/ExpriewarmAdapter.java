/*
 * Builds rows for ExpriewarmActivity's list from its items. Each row gets a 1-based serial number
 * plus six fields parsed from the item string: FP_DM, FP_HM, KPRQ, JE, SE and RZJZRQ. The list
 * length is items.size(), and rows are read by position.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class ExpriewarmAdapter extends BaseAdapter {
	final ExpriewarmActivity activity;

	ExpriewarmAdapter(ExpriewarmActivity expriewarmActivity) {
		this.activity = expriewarmActivity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Placeholder values; rows are taken from activity.items, not from getItem.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * A new row is inflated on each call without reusing convertView.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.expriewarm_iterms, null);
		// tv002 holds the serial number, and tv102 through tv602 hold the six parsed fields in the
		// order set below.
		TextView xx = (TextView) v.findViewById(R.id.tv002);
		TextView fpdm = (TextView) v.findViewById(R.id.tv102);
		TextView fphm = (TextView) v.findViewById(R.id.tv202);
		TextView kprq = (TextView) v.findViewById(R.id.tv302);
		TextView je = (TextView) v.findViewById(R.id.tv402);
		TextView se = (TextView) v.findViewById(R.id.tv502);
		TextView rzjzrq = (TextView) v.findViewById(R.id.tv602);
		
		// The serial number is computed from position, not read from the item. Position 0 shows 1
		// and position 9 shows 10.
		xx.setText((position+1)+"");
		fpdm.setText(ResponseParser.getField("FP_DM", activity.items
				.get(position)));
		fphm.setText(ResponseParser.getField("FP_HM", activity.items
				.get(position)));
		kprq.setText(ResponseParser.getField("KPRQ", activity.items
				.get(position)));
		je.setText(ResponseParser.getField("JE", activity.items
				.get(position)));
		se.setText(ResponseParser.getField("SE", activity.items
				.get(position)));
		rzjzrq.setText(ResponseParser.getField("RZJZRQ", activity.items
				.get(position)));
		return v;
	}
}
