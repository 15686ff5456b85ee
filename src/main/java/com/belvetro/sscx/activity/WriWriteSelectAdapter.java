/*
 * Builds one row per entry of WriWriteSelectActivity's dataList. getCount mirrors the list size,
 * and getView inflates writeselect_item for each row and fills text views from
 * ResponseParser.getField with fixed keys. WriWriteSelectCallback appends to dataList and then
 * calls notifyDataSetChanged.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class WriWriteSelectAdapter extends BaseAdapter {
	/**
	 * Owning activity; its dataList, not an items field, is the data source.
	 */
	final WriWriteSelectActivity activity;

	WriWriteSelectAdapter(final WriWriteSelectActivity activity) {
		this.activity = activity;
	}

	private LayoutInflater inflater;

	public int getCount() {
		return activity.dataList.size();
	}

	/**
	 * Returns null for every position; row data is read from activity.dataList.
	 */
	public Object getItem(int position) {

		return null;
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(this.activity);
		// Inflated anew on every call; the recycled convertView is not reused.
		convertView = inflater.inflate(R.layout.writeselect_item, null);
		TextView tv1 = (TextView) convertView.findViewById(R.id.tv102);
		TextView tv2 = (TextView) convertView.findViewById(R.id.tv202);
		TextView tv3 = (TextView) convertView.findViewById(R.id.tv302);
		TextView tv4 = (TextView) convertView.findViewById(R.id.tv402);
		TextView tv5 = (TextView) convertView.findViewById(R.id.tv502);
		TextView tv6 = (TextView) convertView.findViewById(R.id.tv602);

		// tv1 to tv5 take SLH, QDYWSHLSH, SQMC, DQZT and SQSJ in order; position must be below
		// dataList.size().
		tv1.setText(ResponseParser.getField("SLH", activity.dataList.get(position)));
		tv2.setText(ResponseParser.getField("QDYWSHLSH", activity.dataList.get(position)));
		tv3.setText(ResponseParser.getField("SQMC", activity.dataList.get(position)));
		tv4.setText(ResponseParser.getField("DQZT", activity.dataList.get(position)));
		tv5.setText(ResponseParser.getField("SQSJ", activity.dataList.get(position)));
		
		return convertView;
	}
}
