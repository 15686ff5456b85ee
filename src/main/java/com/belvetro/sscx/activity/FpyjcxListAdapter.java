/*
 * Builds one row per entry of FpyjcxListActivity's items list. getCount mirrors the list size, and
 * getView inflates the fpyjcx_adapter layout anew for each row and fills six text views from
 * ResponseParser.getField with fixed keys. Callers refresh the list by changing activity.items and
 * calling notifyDataSetChanged.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class FpyjcxListAdapter extends BaseAdapter {
	final FpyjcxListActivity activity;
	private LayoutInflater inflater;

	FpyjcxListAdapter(final FpyjcxListActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Returns null for every position; row data is read from activity.items instead.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup arg2) {
		this.inflater = LayoutInflater.from(activity);
		// A new view is inflated on each call instead of reusing the recycled convertView.
		convertView = inflater.inflate(R.layout.fpyjcx_adapter, null);

		TextView tv1 = (TextView) convertView.findViewById(R.id.tv102);
		TextView tv2 = (TextView) convertView.findViewById(R.id.tv202);
		TextView tv3 = (TextView) convertView.findViewById(R.id.tv302);
		TextView tv4 = (TextView) convertView.findViewById(R.id.tv402);
		TextView tv5 = (TextView) convertView.findViewById(R.id.tv502);
		TextView tv6 = (TextView) convertView.findViewById(R.id.tv602);

		// tv1 to tv6 take the keys FP_MC, FS, FPQS_HM, FPZZ_HM, JE and CYRQ in that order;
		// position must be a valid index into items, which holds for positions below getCount.
		tv1.setText(ResponseParser.getField("FP_MC", activity.items.get(position)));
		tv2.setText(ResponseParser.getField("FS", activity.items.get(position)));
		tv3.setText(ResponseParser.getField("FPQS_HM", activity.items.get(position)));
		tv4.setText(ResponseParser.getField("FPZZ_HM", activity.items.get(position)));
		tv5.setText(ResponseParser.getField("JE", activity.items.get(position)));
		tv6.setText(ResponseParser.getField("CYRQ", activity.items.get(position)));
		return convertView;
	}

}
