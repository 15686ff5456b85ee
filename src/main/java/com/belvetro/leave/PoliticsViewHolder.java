/*
 * Caches the four text views of one PoliticsListAdapter row, found once from the inflated row; the
 * adapter keeps it as the row's tag so recycled rows need no lookup.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

/**
 * 个人政治面貌信息 ViewHolder
 */
class PoliticsViewHolder {
	final GrzzmmxxActivtiy activity;

	TextView timeView;
	TextView recipientView;
	TextView remarkView;
	TextView politicsView;
	
	public PoliticsViewHolder(GrzzmmxxActivtiy activity,View convertView)
	{
		this.activity = activity;
		timeView = (TextView) convertView.findViewById(R.id.tv_time);// 时间 
		recipientView = (TextView) convertView.findViewById(R.id.tv_jsr);// 加入人
		remarkView = (TextView) convertView.findViewById(R.id.tv_bz);// 备注
		politicsView = (TextView) convertView.findViewById(R.id.tv_zzmm);// 政治面貌
	}
}
