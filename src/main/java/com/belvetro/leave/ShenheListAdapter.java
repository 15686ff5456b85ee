/*
 * A list adapter over the activity's dataList. Each row is inflated fresh, filled from one
 * record's fields and given a checkbox whose state is copied from the activity's hidden CheckBox
 * list. ItemCheckedListener writes row changes back to that list, so check states survive row
 * rebuilds until ListDataCallback recreates the list.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrozo.R;

public class ShenheListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	
	final KaoHeShenBianShenHeActivity activity;

	public ShenheListAdapter(KaoHeShenBianShenHeActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return activity.dataList.size();
	}

	/**
	 * Items and ids are not exposed; getView reads dataList by position instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity.activity);
		// A new row is inflated on every call and the passed convertView is replaced, so views
		// from earlier rows are never reused.
		convertView = inflater.inflate(R.layout.kqsb_list_item_middle_shenhe, null);

		CheckBox cb = (CheckBox) convertView.findViewById(R.id.isCheakBox);
		
		TextView tvry = (TextView) convertView.findViewById(R.id.sbry);
		TextView tvbm = (TextView) convertView.findViewById(R.id.ssbm);
		TextView tvsj = (TextView) convertView.findViewById(R.id.sbsj);
		TextView tvsx = (TextView) convertView.findViewById(R.id.sbsx);
		TextView tvzt = (TextView) convertView.findViewById(R.id.sbzt);
		TextView tvly = (TextView) convertView.findViewById(R.id.sbly);
		
		// Each field sits in its own try, so a missing key, whose null value fails on toString,
		// blanks only that TextView; name "A" with zw "B" shows "A(B)".
		try {
			tvry.setText(activity.dataList.get(position).get("name")
					.toString()
					+ "("
					+ activity.dataList.get(position).get("zw")
							.toString()
					+ ")");
		} catch (Exception e) {
			tvry.setText("");
		}
		try {
			tvbm.setText(activity.dataList.get(position).get("dept")
					.toString());
		} catch (Exception e) {
			tvbm.setText("");
		}

		try {
			tvsj.setText(activity.dataList.get(position).get("ycrq")
					.toString());
		} catch (Exception e) {
			tvsj.setText("");
		}

		try {
			tvsx.setText(activity.dataList.get(position)
					.get("yclxdm").toString());
		} catch (Exception e) {
			tvsx.setText("");
		}

		try {
			tvzt.setText(activity.dataList.get(position).get("zt")
					.toString());
		} catch (Exception e) {
			tvzt.setText("");
		}

		try {
			tvly.setText(activity.dataList.get(position).get("ycly")
					.toString());
		} catch (Exception e) {
			tvly.setText("");
		}

		cb.setVisibility(View.VISIBLE);
		
		// Matches by tag, which ListDataCallback sets to the index string; if no hidden CheckBox
		// carries this tag, the row keeps its inflated default.
		for (int i = 0; i < activity.checkBoxes.size(); i++) {
			if (String.valueOf(position).equals(activity.checkBoxes.get(i).getTag())) {
				cb.setChecked(activity.checkBoxes.get(i).isChecked());
			}
		}
		
		// The listener is attached after the state is copied, so the setChecked above does not
		// echo back into checkBoxes.
		cb.setOnCheckedChangeListener(new ItemCheckedListener(this, position));

		return convertView;
	}
}
