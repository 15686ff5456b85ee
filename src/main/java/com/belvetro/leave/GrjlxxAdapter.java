/*
 * Renders each response string in activity.items as a grjlxx_list_adapter row whose three
 * TextViews are cached in a GrjlxxViewHolder tag. The first view joins three fields with hyphens,
 * and the other two show csgz and szdw as returned.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class GrjlxxAdapter extends BaseAdapter {

	final GrjlxxActivtiy activity;

	private LayoutInflater inflater;

	GrjlxxAdapter(GrjlxxActivtiy grjlxxactivtiy) {
		activity = grjlxxactivtiy;
	}

	@Override
	public int getCount() {
		// Rows appear only after the callback grows activity.items and calls notifyDataSetChanged.
		return activity.items.size();
	}

	/**
	 * Items and ids are not exposed, so rows are tied to their position only.
	 */
	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		GrjlxxViewHolder grjlxx;
		if (view == null) {
			inflater = LayoutInflater.from(activity);
			view = inflater.inflate(R.layout.grjlxx_list_adapter, null);
			grjlxx = new GrjlxxViewHolder(activity, view);// 创建对象保存数据
			grjlxx.timeView = (TextView) view.findViewById(R.id.tv_time);
			grjlxx.csgzView = (TextView) view.findViewById(R.id.tv_csgz);
			grjlxx.szdwView = (TextView) view.findViewById(R.id.tv_szdw);
			view.setTag(grjlxx);
		} else {
			grjlxx = (GrjlxxViewHolder) view.getTag();
		}

		// For example, jlyy "2001", jlmm "03" and jldd "X" give "2001-03-X". A null field is
		// joined as the text null.
		grjlxx.timeView.setText((ResponseParser.getFieldValue("jlyy",
				(String) activity.items.get(i))
				+ "-"
				+ ResponseParser.getFieldValue("jlmm", (String) activity.items.get(i))
				+ "-" + ResponseParser.getFieldValue("jldd", (String) activity.items.get(i))));
		grjlxx.csgzView.setText(ResponseParser.getFieldValue("csgz",
				(String) activity.items.get(i)));
		grjlxx.szdwView.setText(ResponseParser.getFieldValue("szdw",
				(String) activity.items.get(i)));

		return view;
	}
}
