/*
 * Renders each entry of the list activity's dataList as a row of four text fields and two buttons,
 * with every value read by key through ResponseParser. getCount follows dataList.size(), so rows
 * appear only after the owner changes that list and notifies the adapter. Both buttons open the
 * detail screen for the row's SWJG_DM, differing only in the nsrlx they send.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class AnsrlxtjListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final AnsrlxtjActivity activity;

	AnsrlxtjListAdapter(AnsrlxtjActivity ansrlxtjActivity) {
		this.activity = ansrlxtjActivity;
	}

	public int getCount() {
		return activity.dataList.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		this.inflater = LayoutInflater.from(activity);
		// A fresh row is inflated on each call, so the listeners set below always belong to the
		// current position.
		View view = inflater.inflate(R.layout.ssxx_ansrlxtj, null);

		TextView swjgmc = (TextView) view.findViewById(R.id.tv01);
		TextView ybnsr = (TextView) view.findViewById(R.id.tv02);
		TextView xgmnsr = (TextView) view.findViewById(R.id.tv03);
		TextView hj = (TextView) view.findViewById(R.id.tv04);
		Button ybnsr_btn = (Button) view.findViewById(R.id.ybnsr);
		Button xgmnsr_btn = (Button) view.findViewById(R.id.xgmnsr);

		swjgmc.setText(ResponseParser.getValue("SWJG_MC", activity.dataList
				.get(position)));
		// Each count gets the unit 户 appended to the parsed value.
		ybnsr.setText(ResponseParser.getValue("YBNSR", activity.dataList.get(position))
				+ "户");
		xgmnsr.setText(ResponseParser.getValue("XGMNSR",
				activity.dataList.get(position))
				+ "户");
		hj.setText(ResponseParser.getValue("HJ", activity.dataList.get(position))
				+ "户");
		// 纳税户数点击事件
		String strSWJG_DMS = ResponseParser.getValue("SWJG_DM",
				activity.dataList.get(position));
		ybnsr_btn.setOnClickListener(new AnsrlxtjGeneralClickListener(this,
				strSWJG_DMS));
		xgmnsr_btn.setOnClickListener(new AnsrlxtjSmallClickListener(this,
				strSWJG_DMS));

		return view;
	}
}
