/*
 * Builds rows for FpqkActivity's list from its items. It parses five fields from each item string
 * (SLH, QDYWSHLSH, SQMC, DQZT, SQSJ) into the row's text views tv02 to tv06. The row count is
 * items.size(), and rows are read by position.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class FpqkAdapter extends BaseAdapter {
	final FpqkActivity activity;

	FpqkAdapter(FpqkActivity fpqkActivity) {
		this.activity = fpqkActivity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Placeholder values; rows come from activity.items by position.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * A fresh row is inflated on every call, and convertView is not reused. Each field is parsed
	 * again from the item string.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.fpqk_adapter, null);
		TextView slh = (TextView) v.findViewById(R.id.tv02);
		TextView qdywshlsh = (TextView) v.findViewById(R.id.tv03);
		TextView sqmc = (TextView) v.findViewById(R.id.tv04);
		TextView dqzt = (TextView) v.findViewById(R.id.tv05);
		TextView sqsj = (TextView) v.findViewById(R.id.tv06);
		slh.setText(ResponseParser.getField("SLH", activity.items
				.get(position)));
		qdywshlsh.setText(ResponseParser.getField("QDYWSHLSH", activity.items
				.get(position)));
		sqmc.setText(ResponseParser.getField("SQMC", activity.items
				.get(position)));
		dqzt.setText(ResponseParser.getField("DQZT", activity.items
				.get(position)));
		sqsj.setText(ResponseParser.getField("SQSJ", activity.items
				.get(position)));
		return v;
	}
}
