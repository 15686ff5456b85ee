/*
 * Adapter that draws each entry of GzrwselectActivity.dataList as a row showing its YHMC, SQSJ,
 * ND, JD, YF, a status label from ZT and the GZRW text. The row count comes straight from that
 * shared list, so whoever changes it must call notifyDataSetChanged, as GzrwListCallback and the
 * spinner listener do. Each row's container gets its own ShenheItemClickListener2 bound to that
 * row's position.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class GzrwListAdapter2 extends BaseAdapter {

	final GzrwselectActivity activity;
	public GzrwListAdapter2(GzrwselectActivity gzrwselectActivity, Context context) {
		activity=gzrwselectActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are read from activity.dataList directly, so getItem and getItemId carry no data.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private LayoutInflater inflater;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		// The inflater is rebuilt from the activity on each call, replacing the one made from the
		// constructor's context.
		inflater = LayoutInflater.from(activity);
		view = inflater.inflate(R.layout.gzrw_list_item_middle_shenhe, null);
		TextView sqry = (TextView) view.findViewById(R.id.sqry);
		TextView sqsj = (TextView) view.findViewById(R.id.sqsj);
		TextView ssnd = (TextView) view.findViewById(R.id.ssnd);
		TextView ssjd = (TextView) view.findViewById(R.id.ssjd);
		TextView rwzt = (TextView) view.findViewById(R.id.rwzt);
		TextView rwnr = (TextView) view.findViewById(R.id.rwnr);
		TextView ssyf = (TextView) view.findViewById(R.id.ssyf);
		ssyf.setText(activity.dataList.get(position).get("YF").toString() + "月");
		LinearLayout itemContainer = (LinearLayout) view
				.findViewById(R.id.itemContainer);
		// Each field below is wrapped so that a missing key (null toString) or any other exception
		// leaves that text empty.
		try {
			sqry.setText(activity.dataList.get(position).get("YHMC").toString());
		} catch (Exception e1) {
			sqry.setText("");
		}
		try {
			sqsj.setText(activity.dataList.get(position).get("SQSJ").toString());
		} catch (Exception e1) {
			sqsj.setText("");
		}
		try {
			ssnd.setText(activity.dataList.get(position).get("ND").toString());
		} catch (Exception e1) {
			ssnd.setText("");
		}
		try {
			ssjd.setText(activity.dataList.get(position).get("JD").toString());
		} catch (Exception e1) {
			ssjd.setText("");
		}
		try {
			// Status codes map to labels: "0" to 保存, "1" to 提交, "2" to 审核通过, "3" to 审核退回; any
			// other code shows nothing.
			rwzt.setText(activity.dataList.get(position).get("ZT").toString()
					.equals("0") ? "保存" : activity.dataList.get(position).get("ZT")
					.toString().equals("1") ? "提交" : activity.dataList
					.get(position).get("ZT").toString().equals("2") ? "审核通过"
					: activity.dataList.get(position).get("ZT").toString()
							.equals("3") ? "审核退回" : "");
		} catch (Exception e) {
			rwzt.setText("");
		}
		try {
			// Task text longer than 35 characters is cut to its first 33 and given "...", so a
			// 40-character text shows as 36 characters; texts of 34 or 35 characters are shown
			// whole.
			if (activity.dataList.get(position).get("GZRW").toString().length() > 35) {
				rwnr.setText(activity.dataList.get(position).get("GZRW").toString()
						.substring(0, 33)
						+ "...");
			} else {
				rwnr.setText(activity.dataList.get(position).get("GZRW")
						.toString());
			}
		} catch (Exception e) {
			rwnr.setText("");
		}
		// The listener captures the position at bind time.
		itemContainer
				.setOnClickListener(new ShenheItemClickListener2(this, position));
		return view;
	}

}
