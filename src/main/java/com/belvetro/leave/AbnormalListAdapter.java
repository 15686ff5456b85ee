/*
 * Binds the activity's records list, a list of string maps, to list rows. The row count follows
 * the size of that list. Each row is inflated fresh and filled from four keys of the map at its
 * position.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AbnormalListAdapter extends BaseAdapter {
	/**
	 * Records are read from this activity on every call, so changes made there show in the list
	 * after notifyDataSetChanged.
	 */
	final KaoHeYiChangActivity activity;
	LayoutInflater inflater;

	public AbnormalListAdapter(KaoHeYiChangActivity a) {
		activity = a;
		inflater = LayoutInflater.from(activity.context);
	}

	@Override
	public int getCount() {
		// A null records list counts as zero rows, so the list can be bound before any data has
		// been added.
		return activity.records == null ? 0 : activity.records.size();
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
		// The convertView that is passed in is not reused; a new row is inflated on every call.
		convertView = inflater.inflate(R.layout.item_khycsm, null, false);
		TextView txType = (TextView) convertView
				.findViewById(R.id.item_ycsm_tv_qj);
		TextView txDate = (TextView) convertView
				.findViewById(R.id.item_ycsm_tv_sj);
		TextView txState = (TextView) convertView
				.findViewById(R.id.item_ycsm_tv_zt);
		TextView txSource = (TextView) convertView
				.findViewById(R.id.item_ycsm_tv_ly);
		txType.setText(activity.records.get(position).get("yclxdm"));
		txDate.setText(activity.records.get(position).get("ycrq"));
		txState.setText(activity.records.get(position).get("zt"));
		txSource.setText(activity.records.get(position).get("ycly"));
		return convertView;
	}

}
