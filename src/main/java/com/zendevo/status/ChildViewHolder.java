/*
 * Caches the text views of one child row, so StatusExpandableAdapter can refill a reused row
 * without looking up its views again.
 */
package com.zendevo.status;

import android.widget.TextView;

public class ChildViewHolder {
	final StatusExpandableAdapter adapter;

	/** 存放子节点 **/
	public TextView nameView;
	public TextView separatorView;
	public TextView staffView;
	public TextView noticeView;

	public ChildViewHolder(StatusExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
