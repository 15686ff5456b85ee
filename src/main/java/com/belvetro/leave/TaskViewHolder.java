/*
 * Holds the child views of one inflated task row, looked up once by id in the constructor, so
 * TaskListAdapter can rebind a recycled row without searching again.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

 class TaskViewHolder {
	final GzrwActivity1 activity;
	LinearLayout itemContainer;
	TextView titleView;
	TextView timeView;
	TextView typeView;
	CheckBox checkBox;
	TextView statusView;
	TextView progressView;

	public TaskViewHolder(GzrwActivity1 activity2, View view) {
		this.activity = activity2;
		itemContainer = (LinearLayout) view.findViewById(R.id.itemContainer);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		timeView = (TextView) view.findViewById(R.id.time);
		typeView = (TextView) view.findViewById(R.id.leixing);
		// TaskListAdapter shows this box only when activity.flag is 1.
		checkBox = (CheckBox) view.findViewById(R.id.isCheakBox);
		statusView = (TextView) view.findViewById(R.id.zt);
		progressView = (TextView) view.findViewById(R.id.jd);
	}
}
