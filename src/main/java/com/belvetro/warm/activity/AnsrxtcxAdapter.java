/*
 * Supplies the rows of the summary list, reading AnsrxtcxActivity.dataList on every call instead
 * of keeping its own data. getCount follows the size of that list. Each row copies seven keyed
 * values (SWJG_MC, ZC, TY, FZCH, QT, HJ, ZX) from the entry at its position into tv03 to tv09. The
 * rows refresh only when the callback or the activity calls notifyDataSetChanged after changing
 * dataList.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class AnsrxtcxAdapter extends BaseAdapter {

	final AnsrxtcxActivity activity;
	private LayoutInflater inflater;

	AnsrxtcxAdapter(AnsrxtcxActivity activity) {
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
		// A new view is inflated from ssxx_ansrztcx for each position, and the passed convertView
		// is overwritten, not reused.
		inflater = LayoutInflater.from(activity);
		convertView = inflater.inflate(R.layout.ssxx_ansrztcx, null);
		TextView tv03 = (TextView) convertView.findViewById(R.id.tv03);
		TextView tv04 = (TextView) convertView.findViewById(R.id.tv04);
		TextView tv05 = (TextView) convertView.findViewById(R.id.tv05);
		TextView tv06 = (TextView) convertView.findViewById(R.id.tv06);
		TextView tv07 = (TextView) convertView.findViewById(R.id.tv07);
		TextView tv08 = (TextView) convertView.findViewById(R.id.tv08);
		TextView tv09 = (TextView) convertView.findViewById(R.id.tv09);
		// Each getValue call looks up its key in the raw entry at this position, so position must
		// be below dataList.size().
		tv03.setText(com.selvotix.utils.ResponseParser.getValue("SWJG_MC", activity.dataList.get(position)));
		tv04.setText(com.selvotix.utils.ResponseParser.getValue("ZC", activity.dataList.get(position)));
		tv05.setText(com.selvotix.utils.ResponseParser.getValue("TY", activity.dataList.get(position)));
		tv06.setText(com.selvotix.utils.ResponseParser.getValue("FZCH", activity.dataList.get(position)));
		tv07.setText(com.selvotix.utils.ResponseParser.getValue("QT", activity.dataList.get(position)));
		tv08.setText(com.selvotix.utils.ResponseParser.getValue("HJ", activity.dataList.get(position)));
		tv09.setText(com.selvotix.utils.ResponseParser.getValue("ZX", activity.dataList.get(position)));
		return convertView;
	}
}
