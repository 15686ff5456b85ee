/*
 * Shows each item of the activity's items list as one row of five text fields, filled from keys
 * NSRZGSWJG, ZHS, DDHS, BDDHS and DDL through ResponseParser. getCount tracks items.size(), so
 * rows appear after the callback appends to items and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class SdyhddqktjListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	
	final SdyhddqktjActivity activity;
	// init
	SdyhddqktjListAdapter(SdyhddqktjActivity sdyhddqktjActivity) {
		this.activity = sdyhddqktjActivity;
	}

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

		this.inflater = LayoutInflater.from(activity);
		// A new view is inflated per call, and each field receives the parsed value as plain text.
		View view = inflater.inflate(R.layout.ssxx_sdyhddqktj, null);

		TextView nsrzgswjg = (TextView) view.findViewById(R.id.tv02);
		TextView zhs = (TextView) view.findViewById(R.id.tv03);
		TextView ddhs = (TextView) view.findViewById(R.id.tv04);
		TextView bddhs = (TextView) view.findViewById(R.id.tv05);
		TextView ddl = (TextView) view.findViewById(R.id.tv06);

		nsrzgswjg.setText(ResponseParser.getValue("NSRZGSWJG",
				activity.items.get(position)));
		zhs.setText(ResponseParser.getValue("ZHS",
				activity.items.get(position)));
		ddhs.setText(ResponseParser.getValue("DDHS",
				activity.items.get(position)));
		bddhs.setText(ResponseParser.getValue("BDDHS",
				activity.items.get(position)));
		ddl.setText(ResponseParser.getValue("DDL", activity.items.get(position)));

		return view;
	}

}
