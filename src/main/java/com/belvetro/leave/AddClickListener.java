/*
 * Opens AddTsGzrwActivity from the list activity for a result under request code 101, passing a
 * "date" extra and selectedDate as "bm", then slides it in from the right.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class AddClickListener implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	AddClickListener(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		// An empty field falls back to currentYear and monthText joined by a dash, e.g. 2023 and
		// "05" give "2023-05".
		if (!activity.timeInput.getText().toString().equals(""))
			intent.putExtra("date", activity.timeInput.getText().toString());
		else
			intent.putExtra("date", (new StringBuilder(String
					.valueOf(activity.currentYear))).append("-")
					.append(activity.monthText).toString());
		intent.putExtra("bm", activity.selectedDate);
		intent.setClass(activity, AddTsGzrwActivity.class);
		activity.startActivityForResult(intent, 101);
		activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}
}
