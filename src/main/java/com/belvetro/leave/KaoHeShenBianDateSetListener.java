package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class KaoHeShenBianDateSetListener implements DatePickerDialog.OnDateSetListener {

	/**
	 * Set after the first call, so any later onDateSet calls on this listener do nothing.
	 */
	boolean called;

	KaoHeShenBianDateSetListener(KaoHeShenBianDateClickListener onclicklistener) {
		owner = onclicklistener;
		called = false;
	}

	final KaoHeShenBianDateClickListener owner;
	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {

		if (!called) {
			String monthStr;
			// Month is zero-based and padded to two digits, e.g. 0 gives "01" and 9 gives "10".
			if ((monthOfYear) < 9) {
				monthStr = "0" + (monthOfYear + 1);
			} else {
				monthStr = "" + (monthOfYear + 1);// +1是因为系统生成的月份是从0开始计数的
			}

			owner.activity.searchEdit.setText(year + "-" + monthStr);
			// When searchType is 1 (set by the cancel button), the field is emptied instead and
			// searchType is reset to 0.
			if (owner.activity.searchType == 1) {
				owner.activity.searchEdit.setText("");
				owner.activity.searchType = 0;
			}
			called = true;
		}

	}

}
