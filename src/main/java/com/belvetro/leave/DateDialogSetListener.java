/*
 * Receives the chosen year and month and writes them as year-month into dateView. It then empties
 * the item list and reloads it starting from page 1.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class DateDialogSetListener implements DatePickerDialog.OnDateSetListener {
	boolean fired;
	final DateDialogClickListener owner;

	DateDialogSetListener(DateDialogClickListener d) {
		owner = d;
		fired = false;
	}

	@Override
	public void onDateSet(DatePicker arg0, int year, int month, int day) {
		// Only the first callback of this listener acts, and a new listener is made for each
		// dialog opened.
		if (fired) {
			Log.i("PEW PEW", "Double fire occured. Silently-ish returning");
			return;
		}
		String mon = "";
		// month is zero-based: month 2 becomes "03" and month 10 becomes "11".
		if ((month) < 9) {
			mon = "0" + (month + 1);
		} else {
			mon = "" + (month + 1);
		}
		owner.activity.dateView.setText(year + "-" + mon);
		owner.activity.items.clear();
		owner.activity.adapter.notifyDataSetChanged();
		owner.activity.currentPage = 1;
		owner.activity.loadPage(owner.activity.currentPage);
		fired = true;
	}
}
