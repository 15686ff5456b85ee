/*
 * Turns each string in DjxxListActivity's items into one list row. The row shows the NSRMC and
 * NSRSBH fields parsed out of that string.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class DjxxListAdapter extends BaseAdapter {
	final DjxxListActivity activity;

	DjxxListAdapter(DjxxListActivity djxxListActivity) {
		this.activity = djxxListActivity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * getItem and getItemId return fixed placeholders. Rows are read straight from activity.items
	 * by position.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * Inflates a new row on every call instead of reusing convertView, and fetches the inflater
	 * again each time.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.swdjxx_itemes, null);
		TextView nsrmc = (TextView) v.findViewById(R.id.nsrmc);
		TextView nsrsbh = (TextView) v.findViewById(R.id.nsrsbh);
		nsrmc.setText(ResponseParser.getField("NSRMC", activity.items
				.get(position)));
		nsrsbh.setText(ResponseParser.getField("NSRSBH", activity.items
				.get(position)));
		return v;
	}
}
