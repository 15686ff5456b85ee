package com.belvetro.leave;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Opens a date dialog seeded from the activity's calendar. The picked value fills timeEdit as
 * year-month.
 */
class DatePickerOpenListener2 implements OnClickListener {
	final QingXiuJiaDaiShenHeActivity activity;

	DatePickerOpenListener2(
			QingXiuJiaDaiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
		activity.clearDateFlag = 0;
		activity.datePickerDialog = new DatePickerTitleDialog2(
				activity,activity.getActivity(), 
				new DatePickerSetListener(this),
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH));
		// The negative button empties the date field instead of only closing the dialog.
		activity.datePickerDialog.setButton(
				DialogInterface.BUTTON_NEGATIVE, "取消", new DatePickerClearListener(
						this));
		activity.datePickerDialog.show();
		ViewGroup root = (ViewGroup) activity.datePickerDialog
				.getWindow().getDecorView();
		DatePicker picker = activity.findDatePicker(root);
		if (picker != null) {
			// 按系统版本隐藏日期控件的第三列
			int sdkVersion = QingXiuJiaDaiShenHeActivity.getSdkVersion();
			// The child path to the third column differs by API level. Levels 11 through 14 match
			// neither branch, so that column stays visible.
			if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
				View cell = ((ViewGroup) picker
						.getChildAt(0)).getChildAt(2);
				cell.setVisibility(View.GONE);
			} else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				View cell = ((ViewGroup) ((ViewGroup) picker
						.getChildAt(0)).getChildAt(0)).getChildAt(2);
				cell.setVisibility(View.GONE);
			}
		}
	}
}
