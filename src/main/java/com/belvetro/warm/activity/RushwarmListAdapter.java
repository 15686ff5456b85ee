/*
 * Shows each item of the activity's items list as one row of three text fields, filled from keys
 * YWLX_MC, SKSSQJ and SBQX through ResponseParser. getCount tracks items.size(), so rows appear
 * after the callback appends to items and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class RushwarmListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final RushwarmActivity activity;
	
	// init
	RushwarmListAdapter(RushwarmActivity rushwarmActivity) {
		this.activity = rushwarmActivity;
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
		// A new view is inflated per call, so every row is built from scratch for its position.
		View view = inflater.inflate(R.layout.rushwarm_iterms, null);
		TextView tv102 = (TextView) view.findViewById(R.id.tv102);
		TextView tv202 = (TextView) view.findViewById(R.id.tv202);
		TextView tv302 = (TextView) view.findViewById(R.id.tv302);

		// texts
		tv102.setText(ResponseParser.getValue("YWLX_MC", activity.items.get(position)));
		tv202.setText(ResponseParser.getValue("SKSSQJ", activity.items.get(position)));
		tv302.setText(ResponseParser.getValue("SBQX", activity.items.get(position)));

		return view;
	}
}
