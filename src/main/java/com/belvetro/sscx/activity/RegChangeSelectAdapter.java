/*
 * Provides the rows of RegChangeSelectListActivity's list, reading records directly from the
 * activity's dataList. Each row is newly inflated and its five text views get the values that
 * ResponseParser finds under fixed keys in the record. Rows added to dataList appear once
 * notifyDataSetChanged runs, as RegChangeSelectListCallback does after each reply.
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
 * 注册户设立变更情况查询 加载数据适配
 * 
 */
class RegChangeSelectAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * The owning activity supplies both the record list and the inflating context.
	 */
	final RegChangeSelectListActivity activity;

	RegChangeSelectAdapter(RegChangeSelectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The size comes straight from dataList, so the list length follows each appended page.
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
		// Each call inflates a fresh row, so no values linger from another position.
		View rowView = inflater.inflate(R.layout.regchangeselect_adapter, null);
		TextView tv_slh = (TextView) rowView.findViewById(R.id.tv102);
		TextView tv_qdywshlsh = (TextView) rowView.findViewById(R.id.tv103);
		TextView tv_sqmc = (TextView) rowView.findViewById(R.id.tv104);
		TextView tv_dqzt = (TextView) rowView.findViewById(R.id.tv105);
		TextView tv_sqsj = (TextView) rowView.findViewById(R.id.tv106);

		// All five fields are looked up by key in the same record, and position must be valid in
		// dataList.
		tv_slh.setText(ResponseParser.getValue("SLH", activity.dataList
				.get(position)));
		tv_qdywshlsh.setText(ResponseParser.getValue("QDYWSHLSH",
				activity.dataList.get(position)));
		tv_sqmc.setText(ResponseParser.getValue("SQMC", activity.dataList
				.get(position)));
		tv_dqzt.setText(ResponseParser.getValue("DQZT", activity.dataList
				.get(position)));
		tv_sqsj.setText(ResponseParser.getValue("SQSJ", activity.dataList
				.get(position)));

		return rowView;
	}

}
