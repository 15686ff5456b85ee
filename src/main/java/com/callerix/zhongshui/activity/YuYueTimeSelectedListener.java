/*
 * Fills timeButton and windowDescView from the chuangkouItems map at the selected spinner
 * position.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中窗口后显示其办理时间和说明
 */	
public class YuYueTimeSelectedListener implements AdapterView.OnItemSelectedListener{
	final YuYueActivity activity;

	public YuYueTimeSelectedListener(YuYueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Shows the morning and afternoon ranges separated by six spaces, e.g. "8:30-12:00
		// 14:00-17:30". The position must fall within chuangkouItems, or get throws.
		activity.timeButton.setText(activity.chuangkouItems.get(position).get("ck_am_begin") + "-" + activity.chuangkouItems.get(position).get("ck_am_end") + "      " 
				+ activity.chuangkouItems.get(position).get("ck_pm_begin") + "-" + activity.chuangkouItems.get(position).get("ck_pm_end"));
		activity.windowDescView.setText(activity.chuangkouItems.get(position).get("ck_ms"));
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
}
