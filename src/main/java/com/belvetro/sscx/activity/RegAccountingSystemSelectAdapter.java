/*
 * Feeds RegAccountingSystemListActivity's list by reading each record from the activity's dataList
 * at draw time. Each call builds a new row and copies five keyed values from the record into its
 * text views through ResponseParser. Because getCount returns dataList's size, rows appended by
 * the list callback show up after it calls notifyDataSetChanged.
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
 * 财务会计制度及核算软件备案查询 加载数据适配
 *
 */
class RegAccountingSystemSelectAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * The activity whose dataList holds the records and whose context inflates the rows.
	 */
	final RegAccountingSystemListActivity activity;

	RegAccountingSystemSelectAdapter(RegAccountingSystemListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count always equals the current size of dataList, with no separate copy to keep in
		// step.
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
		// A new row is inflated on every call, so each row starts from the layout's defaults.
		View rowView = inflater.inflate(R.layout.regaccountingsystemselect_adapter, null);
		TextView tv_slh = (TextView) rowView.findViewById(R.id.tv102);
		TextView tv_qdywshlsh = (TextView) rowView.findViewById(R.id.tv103);
		TextView tv_sqmc = (TextView) rowView.findViewById(R.id.tv104);
		TextView tv_dqzt = (TextView) rowView.findViewById(R.id.tv105);
		TextView tv_sqsj = (TextView) rowView.findViewById(R.id.tv106);

		// Values come from the record at position by key, so position must stay within dataList.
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
