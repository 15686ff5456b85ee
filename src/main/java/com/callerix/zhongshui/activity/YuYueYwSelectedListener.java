/*
 * When a YuYueActivity spinner row is selected, loads chuangkous for that position and moves
 * chuangkouSpinner back to its first row. The position goes unchanged to loadChuangkous.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中业务后加载窗口列表
 */	
public class YuYueYwSelectedListener implements AdapterView.OnItemSelectedListener{
	final YuYueActivity activity;

	public YuYueYwSelectedListener(YuYueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		activity.loadChuangkous(position);
		activity.chuangkouSpinner.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
