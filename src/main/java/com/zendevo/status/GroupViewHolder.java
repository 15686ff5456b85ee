/*
 * Caches the text views of one group row; StatusExpandableAdapter stores it as the row's tag and
 * reads it back when the row is reused.
 */
package com.zendevo.status;

import android.widget.TextView;

public class GroupViewHolder {
	final StatusExpandableAdapter adapter;

	TextView nameView;

	/** 存放其他组节点的星期 **/
	TextView weekView;

	/** 存放其他组节点的阴历 **/
	TextView lunarView;

	/**
	 * Shows the group's content text.
	 */
	TextView afterDayView;

	/** 存放其他组节点的分割线 **/
	public TextView separatorView;

	public GroupViewHolder(StatusExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
