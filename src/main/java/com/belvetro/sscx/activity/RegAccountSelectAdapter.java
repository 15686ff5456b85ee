/*
 * Supplies rows to RegAccountSelectListActivity's list by reading records directly from the
 * activity's dataList. Each row is a freshly inflated layout whose five text views are filled with
 * values that ResponseParser looks up under fixed keys in the record at that position. The adapter
 * keeps no copy of the data, so changes to dataList appear only after notifyDataSetChanged is
 * called.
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
class RegAccountSelectAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * The owning activity supplies both the rows, through dataList, and the context used for
	 * inflating.
	 */
	final RegAccountSelectListActivity activity;

	RegAccountSelectAdapter(RegAccountSelectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count is read live from dataList, so it grows as pages are appended to that list.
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
		// Every call inflates a new row with no parent, so no text from an earlier row can carry
		// over.
		View rowView = inflater.inflate(R.layout.regaccountselect_adapter, null);
		TextView tv_slh = (TextView) rowView.findViewById(R.id.tv102);
		TextView tv_qdywshlsh = (TextView) rowView.findViewById(R.id.tv103);
		TextView tv_sqmc = (TextView) rowView.findViewById(R.id.tv104);
		TextView tv_dqzt = (TextView) rowView.findViewById(R.id.tv105);
		TextView tv_sqsj = (TextView) rowView.findViewById(R.id.tv106);

		// Each field is read by key from the record at position, which must be below dataList's
		// size.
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
