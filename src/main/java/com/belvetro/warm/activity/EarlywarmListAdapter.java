/*
 * Builds rows for EarlywarmListActivity's list from its items. Each item is a reply string, and
 * five fields (RZYF, ZBLB, ZBMC, PD, YJCS) are parsed from it into the row's text views. The list
 * length is items.size(), and rows are looked up by position.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class EarlywarmListAdapter extends BaseAdapter {
	final EarlywarmListActivity activity;

	EarlywarmListAdapter(EarlywarmListActivity earlywarmListActivity) {
		this.activity = earlywarmListActivity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Placeholder values; nothing here uses getItem or getItemId to read rows.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * A new row is inflated on every call without reusing convertView. Each field is parsed again
	 * from the same item string.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.earlywarm_iterms, null);
		// The ids tv102, tv202, tv302, tv402 and tv404 receive the five fields in the order they
		// are set below.
		TextView rzyf = (TextView) v.findViewById(R.id.tv102);
		TextView zblb = (TextView) v.findViewById(R.id.tv202);
		TextView zbmc = (TextView) v.findViewById(R.id.tv302);
		TextView pd = (TextView) v.findViewById(R.id.tv402);
		TextView yjcs = (TextView) v.findViewById(R.id.tv404);
		rzyf.setText(ResponseParser.getField("RZYF", activity.items
				.get(position)));
		zblb.setText(ResponseParser.getField("ZBLB", activity.items
				.get(position)));
		zbmc.setText(ResponseParser.getField("ZBMC", activity.items
				.get(position)));
		pd.setText(ResponseParser.getField("PD", activity.items
				.get(position)));
		yjcs.setText(ResponseParser.getField("YJCS", activity.items
				.get(position)));
		return v;
	}
}
