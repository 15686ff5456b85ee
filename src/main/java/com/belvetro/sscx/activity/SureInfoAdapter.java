/*
 * Supplies rows to SureInfoActivity's list by reading records from the activity's dataList each
 * time a row is drawn. Each row is a newly inflated layout with eleven text views, and each view
 * gets the value that ResponseParser finds under one fixed key in the record at that position. The
 * adapter stores no data of its own. getCount follows dataList's size, so pages appended by
 * SureInfoCallback appear after its notifyDataSetChanged call.
 */
package com.belvetro.sscx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 认定信息加载数据适配
 * 
 */
class SureInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * The activity that owns dataList and provides the context used to inflate rows.
	 */
	final SureInfoActivity activity;

	SureInfoAdapter(SureInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The row count is the live size of dataList and grows as pages are appended.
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
		inflater = LayoutInflater.from(activity);
		// A new row is inflated on every call, so all eleven fields are set afresh for each
		// position.
		View rowView = inflater.inflate(R.layout.sureinfo, null);
		// The eleven view lookups pair with the eleven keyed reads below in the same order; when
		// adding a field, both the layout id and the key must be added.
		TextView tv_zsxm_dm = (TextView) rowView.findViewById(R.id.tv102);
		TextView tv_zspm_dm = (TextView) rowView.findViewById(R.id.tv103);
		TextView tv_rdyxqq = (TextView) rowView.findViewById(R.id.tv104);
		TextView tv_rdyxqz = (TextView) rowView.findViewById(R.id.tv105);
		TextView tv_sbqx_dm = (TextView) rowView.findViewById(R.id.tv106);
		TextView tv_nsqx_dm = (TextView) rowView.findViewById(R.id.tv107);
		TextView tv_zslhdwse = (TextView) rowView.findViewById(R.id.tv108);
		TextView tv_zsfs_dm = (TextView) rowView.findViewById(R.id.tv109);
		TextView tv_yskm_dm = (TextView) rowView.findViewById(R.id.tv110);
		TextView tv_ysjc_dm = (TextView) rowView.findViewById(R.id.tv111);
		TextView tv_ysfpbl_dm = (TextView) rowView.findViewById(R.id.tv112);

		// Every value is read by key from the record at position, which must be inside dataList.
		tv_zsxm_dm.setText(ResponseParser.getValue("ZSXM_DM", activity.dataList
				.get(position)));
		tv_zspm_dm.setText(ResponseParser.getValue("ZSPM_DM", activity.dataList
				.get(position)));
		tv_rdyxqq.setText(ResponseParser.getValue("RDYXQQ", activity.dataList
				.get(position)));
		tv_rdyxqz.setText(ResponseParser.getValue("RDYXQZ", activity.dataList
				.get(position)));
		tv_sbqx_dm.setText(ResponseParser.getValue("SBQX_DM", activity.dataList
				.get(position)));
		tv_nsqx_dm.setText(ResponseParser.getValue("NSQX_DM", activity.dataList
				.get(position)));
		tv_zslhdwse.setText(ResponseParser.getValue("ZSLHDWSE", activity.dataList
				.get(position)));
		tv_zsfs_dm.setText(ResponseParser.getValue("ZSFS_DM", activity.dataList
				.get(position)));
		tv_yskm_dm.setText(ResponseParser.getValue("YSKM_DM", activity.dataList
				.get(position)));
		tv_ysjc_dm.setText(ResponseParser.getValue("YSJC_DM", activity.dataList
				.get(position)));
		tv_ysfpbl_dm.setText(ResponseParser.getValue("YSFPBL_DM", activity.dataList
				.get(position)));

		return rowView;
	}

}
