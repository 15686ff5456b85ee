/*
 * Starts a fresh date-range query on ZcsdActivity when both date fields hold text. Otherwise, or
 * when the range check rejects the dates, it shows a toast.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {
	final ZcsdActivity activity;

	SearchClickListener(ZcsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.startDateView.getText().toString().equals("")
				|| activity.endDateView.getText().toString().equals(""))
			Toast.makeText(activity, "\u65F6\u95F4\u4E0D\u80FD\u4E3A\u7A7A\uFF01",
					Toast.LENGTH_SHORT).show();
		else if (!activity.isDateRangeValid(activity.endDateView.getText()
				.toString(), activity.startDateView.getText().toString())) {
			// Runs when isDateRangeValid, called with the end date first, returns false. Clearing
			// items first makes the new results replace the list instead of being appended.
			activity.items.clear();
			activity.currentPage = 1;
			activity.loadPage(activity.currentPage);
		} else {
			// When that check returns true, the start field is blanked so a new start date has to
			// be picked.
			activity.startDateView.setText("");
			Toast.makeText(activity, "\u7EC8\u6B62\u65E5\u671F\u5FC5\u987B\u5927\u4E8E\u8D77\u59CB\u65E5\u671F\uFF01",
					Toast.LENGTH_SHORT).show();
		}
	}
}
