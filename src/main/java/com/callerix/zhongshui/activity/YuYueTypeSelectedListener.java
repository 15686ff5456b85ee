/*
 * Reloads datings for the chosen position of a YuYueActivity spinner and resets datingSpinner to
 * its first row.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中前两项时加载大厅列表
 */	
public class YuYueTypeSelectedListener implements AdapterView.OnItemSelectedListener{
	final YuYueActivity activity;

	public YuYueTypeSelectedListener(YuYueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// Only positions 0 and 1 start a load; position 2 or later leaves the dating list and its
		// selection as they are.
		if(position <= 1){
			activity.loadDatings(position);
			activity.datingSpinner.setSelection(0);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
}
