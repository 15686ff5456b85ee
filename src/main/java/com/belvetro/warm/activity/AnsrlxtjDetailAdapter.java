/*
 * Supplies the rows of the detail list, taking all data from the owning activity's dataList. The
 * row count is the size of dataList, and each row shows five values looked up by key in the
 * matching dataList entry through ResponseParser.getValue. The adapter keeps no copy of the data,
 * so rows change only after the owning code edits dataList and calls notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AnsrlxtjDetailAdapter extends BaseAdapter {

	final AnsrlxtjActivity_detail activity;
	private LayoutInflater inflater;

	AnsrlxtjDetailAdapter(AnsrlxtjActivity_detail activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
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
		// Each call inflates a new row and replaces the passed convertView, so position must be a
		// valid index into dataList or get throws.
		inflater = LayoutInflater.from(activity);
		convertView = inflater.inflate(R.layout.ssxx_ansrlxtj_detail, null);
		TextView tv01 = (TextView) convertView.findViewById(R.id.tv01);
		TextView tv02 = (TextView) convertView.findViewById(R.id.tv02);
		TextView tv03 = (TextView) convertView.findViewById(R.id.tv03);
		TextView tv04 = (TextView) convertView.findViewById(R.id.tv04);
		TextView tv05 = (TextView) convertView.findViewById(R.id.tv05);
		// Every value comes from the entry at this position: tv01 to tv05 receive NSRSBH, NSRMC,
		// SCJYDZ, HY_MC and FRXM in that order.
		tv01.setText(com.selvotix.utils.ResponseParser.getValue("NSRSBH",
				activity.dataList.get(position)));
		tv02.setText(com.selvotix.utils.ResponseParser.getValue("NSRMC",
				activity.dataList.get(position)));
		tv03.setText(com.selvotix.utils.ResponseParser.getValue("SCJYDZ",
				activity.dataList.get(position)));
		tv04.setText(com.selvotix.utils.ResponseParser.getValue("HY_MC",
				activity.dataList.get(position)));
		tv05.setText(com.selvotix.utils.ResponseParser.getValue("FRXM",
				activity.dataList.get(position)));

		return convertView;
	}

}
