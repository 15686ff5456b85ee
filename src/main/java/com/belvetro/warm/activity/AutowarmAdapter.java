/*
 * Supplies the rows of the deadline-reminder list from AutowarmActivity.items, with the count
 * following that list's size. Each row shows YWLX_MC, SKSSQJ and SBQX, read by key from the entry
 * at its position. Changes appear after the callback appends items and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AutowarmAdapter extends BaseAdapter {

	final AutowarmActivity activity;
	private LayoutInflater inflater;

	AutowarmAdapter(AutowarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new timewarm_iterms row is inflated on each call; convertView is replaced, not reused.
		inflater = LayoutInflater.from(activity);
		convertView = inflater.inflate(R.layout.timewarm_iterms, null);
		TextView  tv102 = (TextView) convertView.findViewById(R.id.tv102); //业务类型
		TextView  tv202 = (TextView) convertView.findViewById(R.id.tv202); //属期
		TextView  tv302 = (TextView) convertView.findViewById(R.id.tv302); //申报期限
		// Keys are looked up in the raw entry at this position, which must be a valid index into
		// items.
		tv102.setText(com.selvotix.utils.ResponseParser.getValue("YWLX_MC",activity.items.get(position)));
        tv202.setText(com.selvotix.utils.ResponseParser.getValue("SKSSQJ",activity.items.get(position)));
        tv302.setText(com.selvotix.utils.ResponseParser.getValue("SBQX",activity.items.get(position)));
		return convertView;
	}
}
