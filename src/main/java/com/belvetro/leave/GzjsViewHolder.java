/*
 * Caches the content and time text views of one GzjsListAdapter row, found once in the constructor
 * and kept as the row's tag for reuse.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

/*
 * 工作纪实 ViewHolder
 */
class GzjsViewHolder {
	final GzjsActivity activity;
	
	TextView titleView;
	TextView timeView;
	
	public GzjsViewHolder(GzjsActivity activity,View convertView)
	{
		this.activity=activity;
		titleView = (TextView) convertView.findViewById(R.id.tv_title);// 内容
		timeView = (TextView) convertView.findViewById(R.id.time);// 时间
	}
}
