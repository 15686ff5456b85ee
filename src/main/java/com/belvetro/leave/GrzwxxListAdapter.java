/*
 * List adapter that renders each entry of GrzwxxActivtiy's items list as a row of three text
 * views, reading every field through ResponseParser.getItemValue. A row is inflated only when no
 * recycled view is offered. Its GrzwxxViewHolder is stored as the view's tag and fetched back when
 * the view is reused, so getView only sets text on later calls.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 个人职务信息 LIST ADAPTOR
 */
class GrzwxxListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	
	final GrzwxxActivtiy activity;

	GrzwxxListAdapter(GrzwxxActivtiy activity) {
		this.activity = activity;
	}

	/**
	 * The row count is the live size of activity.items, so changes to that list show up after
	 * notifyDataSetChanged.
	 */
	public int getCount() {
		return activity.items.size();
	}

	/**
	 * getItem returns null and getItemId returns 0 for every position; row data is read from
	 * activity.items by position instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GrzwxxViewHolder holder;
		if (convertView == null) {
			inflater = LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.grzwxx_list_adapter, null);
			holder = new GrzwxxViewHolder(activity,convertView);
			
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_time);// 时间
			holder.descView = (TextView) convertView
					.findViewById(R.id.tv_zwms);// 职务描述
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_zwcc);// 职务层次			
			convertView.setTag(holder);
		} else {			
			holder = (GrzwxxViewHolder) convertView.getTag();
		}

		// The time line joins the zwyy, zwmm and zwdd values with hyphens, so values a, b and c
		// show as a-b-c.
		holder.timeView.setText(ResponseParser.getItemValue("zwyy", activity.items.get(position))
				+ "-" + ResponseParser.getItemValue("zwmm", activity.items.get(position))
				+ "-" + ResponseParser.getItemValue("zwdd", activity.items.get(position)));
		holder.descView.setText(ResponseParser.getItemValue("zwxx", activity.items.get(position)));
		// The title is the ccmc value followed by the xzwccsj value in parentheses.
		holder.titleView.setText(ResponseParser.getItemValue("ccmc", activity.items.get(position))+"("+ResponseParser.getItemValue("xzwccsj", activity.items.get(position))+")");
		
		return convertView;
	}
}
