/*
 * Holds the three text views of one row inflated by GrzwxxListAdapter, found once in the
 * constructor; the adapter keeps it as the row's tag so recycled rows skip the lookup.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

/*
 * 个人职务信息 ViewHolder
 */
class GrzwxxViewHolder {
	final GrzwxxActivtiy activity;
	
	TextView timeView;
	TextView descView;
	TextView titleView;
	
	public GrzwxxViewHolder(GrzwxxActivtiy activity,View convertView)
	{
		this.activity = activity;
		timeView = (TextView) convertView
				.findViewById(R.id.tv_time);// 时间
		descView = (TextView) convertView
				.findViewById(R.id.tv_zwms);// 职务描述
		titleView = (TextView) convertView
				.findViewById(R.id.tv_zwcc);// 职务层次	
	}
}
