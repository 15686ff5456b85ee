/*
 * Shows each item of the activity's items list as a row with the NSRMC and NSRSBH values read
 * through ResponseParser. getCount tracks items.size(), so rows appear after the callback changes
 * items and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class ZdsyqyrkcxListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final ZdsyqyrkcxListActivity activity;
	
	ZdsyqyrkcxListAdapter(ZdsyqyrkcxListActivity zdsyqyrkcxListActivity) {
		this.activity=zdsyqyrkcxListActivity;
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
		// A new view is inflated per call, so each row is built fresh for its position.
		View view = inflater.inflate(R.layout.swdjxx_itemes, null);

		TextView nsrmc = (TextView) view.findViewById(R.id.nsrmc);
		TextView nsrsbh = (TextView) view.findViewById(R.id.nsrsbh);

		nsrmc.setText(ResponseParser.getValue("NSRMC", activity.items.get(position)));
		nsrsbh.setText(ResponseParser
				.getValue("NSRSBH", activity.items.get(position)));

		return view;
	}
}
