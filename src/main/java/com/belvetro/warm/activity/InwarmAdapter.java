/*
 * Builds rows for InwarmActivity's list from its items. It parses four fields from each item
 * string (JKQX, YZFSRQ, SE, ZZBZDSZLMC) into tv102 through tv402. The row count is items.size(),
 * and rows are looked up by position.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class InwarmAdapter extends BaseAdapter {
	final InwarmActivity activity;

	InwarmAdapter(InwarmActivity inwarmActivity) {
		this.activity = inwarmActivity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Placeholder values; rows come straight from activity.items.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	private LayoutInflater inflater;

	/**
	 * Inflates a new row each call without reusing convertView, and fetches the inflater from the
	 * activity every time.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity);
		View v = inflater.inflate(R.layout.inwarm_iterms, null);
		TextView jkqx = (TextView) v.findViewById(R.id.tv102);
		TextView yzfsrq = (TextView) v.findViewById(R.id.tv202);
		TextView se = (TextView) v.findViewById(R.id.tv302);
		TextView zzbzdszlmc = (TextView) v.findViewById(R.id.tv402);
		jkqx.setText(ResponseParser.getField("JKQX", activity.items
				.get(position)));
		yzfsrq
				.setText(ResponseParser.getField("YZFSRQ", activity.items
						.get(position)));
		se.setText(ResponseParser.getField("SE", activity.items.get(position)));
		zzbzdszlmc.setText(ResponseParser.getField("ZZBZDSZLMC",
				activity.items.get(position)));
		return v;
	}
}
