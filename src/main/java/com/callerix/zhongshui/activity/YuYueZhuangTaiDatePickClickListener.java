/*
 * Handles the buttons of YuYueZhuangTaiActivity's date picker dialog. The R.id.no button only
 * dismisses the dialog. Any other view records the picked date and posts a
 * YuYueZhuangTaiDateUpdater to show it on the button.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.Button;

import com.welrozo.R;

/**
 * 我的预约状态
 */	
public class YuYueZhuangTaiDatePickClickListener implements View.OnClickListener{

	final YuYueZhuangTaiActivity activity;
	/**
	 * Must be set through setButton before any click other than R.id.no, since onClick posts to
	 * it.
	 */
	Button button;
	
	/**
	 * 我的预约状态
	 * @param activity
	 */	
	public YuYueZhuangTaiDatePickClickListener(YuYueZhuangTaiActivity activity) {
		this.activity = activity;
	}

	public void setButton(Button button) {
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.no:
				activity.datePickerDialog.dismiss();
				break;
			default:
				// DatePicker months start at 0, hence the +1. Month index 2 with day 5 gives
				// "-3-5" after the year, with no zero padding.
				activity.pendingDate = activity.datePicker.getYear() + "-" + (activity.datePicker.getMonth() + 1) + "-" + activity.datePicker.getDayOfMonth();
				button.post(new YuYueZhuangTaiDateUpdater(this));
				activity.datePickerDialog.dismiss();
				break;
		}
	}
}
