/*
 * Supplies the invoice list rows, reading ApprovewarmListActivity.dataList directly and holding no
 * data of its own. The count equals the size of dataList. Each row shows a one-based index
 * followed by six keyed values (GF_SH, FP_DM, FP_HM, JE, SE, FBSJ) from the entry at that
 * position. The rows change only after the list callback appends items and calls
 * notifyDataSetChanged.
 */
package com.belvetro.warm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class ApprovewarmListAdapter extends BaseAdapter {

	final ApprovewarmListActivity activity;
	private LayoutInflater inflater;

	ApprovewarmListAdapter(ApprovewarmListActivity activity) {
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
		// Inflates a new approvewarm_iterms row on every call; the passed convertView is not
		// reused.
		inflater = LayoutInflater.from(activity);
		convertView = inflater.inflate(R.layout.approvewarm_iterms, null);
		TextView indexV = (TextView) convertView.findViewById(R.id.tv002);
		TextView  tv102 = (TextView) convertView.findViewById(R.id.tv102);  //销方识别号
		TextView  tv202 = (TextView) convertView.findViewById(R.id.tv202);  //发票代码
		TextView  tv302 = (TextView) convertView.findViewById(R.id.tv302);//发票号码
		TextView  tv402 = (TextView) convertView.findViewById(R.id.tv402); //金额
		TextView  tv502 = (TextView) convertView.findViewById(R.id.tv502); //税额
		TextView  tv602 = (TextView) convertView.findViewById(R.id.tv602); //开票日期
		
		// Shows a one-based index: position 0 is shown as "1" and position 9 as "10".
		indexV.setText((position + 1) + "");
		// Each getValue call reads its key from the raw entry at this position, which must be a
		// valid index into dataList.
		tv102.setText(com.selvotix.utils.ResponseParser.getValue("GF_SH", activity.dataList.get(position)));
        tv202.setText(com.selvotix.utils.ResponseParser.getValue("FP_DM",activity.dataList.get(position)));
        tv302.setText(com.selvotix.utils.ResponseParser.getValue("FP_HM",activity.dataList.get(position)));
        tv402.setText(com.selvotix.utils.ResponseParser.getValue("JE",activity.dataList.get(position)));
        tv502.setText(com.selvotix.utils.ResponseParser.getValue("SE",activity.dataList.get(position)));
        tv602.setText(com.selvotix.utils.ResponseParser.getValue("FBSJ",activity.dataList.get(position)));
		return convertView;
	}
}
