/*
 * Handles the buttons of YuyueLogActivity's date picker dialog. R.id.no only dismisses the dialog.
 * Any other view writes the picked date to pendingDate, posts a YuyueLogDateUpdater to the button
 * set through setButton, and dismisses the dialog.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.Button;

import com.welrozo.R;

/**
 * 预约记录
 */	
public class YuyueLogDatePickClickListener implements View.OnClickListener{

	final YuyueLogActivity activity;
	Button button;
	
	/**
	 * 预约记录
	 * @param activity
	 */	
	public YuyueLogDatePickClickListener(YuyueLogActivity activity) {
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
				// The +1 turns the zero-based DatePicker month into a calendar month, and the
				// parts are not zero-padded.
				activity.pendingDate = activity.datePicker.getYear() + "-" + (activity.datePicker.getMonth() + 1) + "-" + activity.datePicker.getDayOfMonth();
				button.post(new YuyueLogDateUpdater(this));
				activity.datePickerDialog.dismiss();
				break;
		}
	}
}
