/*
 * Reads the start and end text from Fpqk_Date and lets checkDate reject the pair. If the pair is
 * accepted, it opens FpqkActivity with the nsrsbh, starttime and endtime extras.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;

class FpqkDateClickListener implements View.OnClickListener {
	final Fpqk_Date dateActivity;

	FpqkDateClickListener(Fpqk_Date fpqkDate) {
		this.dateActivity = fpqkDate;
	}

	//重写监听事件
	public void onClick(View v) {
		String starttimeStr = dateActivity.startTimeInput.getText().toString();
		String endtimetimeStr = dateActivity.endTimeInput.getText().toString();

		// When checkDate returns false, nothing is started. The message passed in is handed to
		// checkDate.
		if (!dateActivity.checkDate(starttimeStr, endtimetimeStr, "截止时间要大于起始时间！")) {
			return;
		}
		Intent intent = new Intent();
		// nsrsbh is copied from this activity's own "nsrsbhStr" extra, so Fpqk_Date must have been
		// started with extras.
		intent.putExtra("nsrsbh", dateActivity.getIntent().getExtras()
				.getString("nsrsbhStr"));
		intent.putExtra("starttime", starttimeStr);
		intent.putExtra("endtime", endtimetimeStr);
		intent.setClass(dateActivity, FpqkActivity.class);
		dateActivity.startActivity(intent);
	}
}
