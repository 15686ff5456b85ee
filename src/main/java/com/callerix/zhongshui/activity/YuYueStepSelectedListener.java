/*
 * When a YuYueActivity spinner row is selected, loads yewus for that position and moves
 * yewuSpinner back to its first row. The position goes unchanged to loadYewus.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中大厅后加载业务列表
 */	
public class YuYueStepSelectedListener implements AdapterView.OnItemSelectedListener{
	final YuYueActivity activity;

	public YuYueStepSelectedListener(YuYueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		activity.loadYewus(position);
		activity.yewuSpinner.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
}
