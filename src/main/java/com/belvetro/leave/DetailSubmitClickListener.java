/*
 * Validates the cancel date chosen on QingJiaxiangqingActivity before passing it on. The date from
 * et_jsrq plus the selected time must pass both compareDateTime checks against statedata and
 * enddata. The record in content must also carry a KSRQ value. Only then is onDataLoaded called
 * with the ID, the date part of KSRQ, the picked date and the time.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;

class DetailSubmitClickListener implements View.OnClickListener {
	final QingJiaxiangqingActivity activity;

	DetailSubmitClickListener(QingJiaxiangqingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String date = activity.et_jsrq.getText().toString();
		if (date == null || date.length() == 0) {
			Toast.makeText(activity.context, "请选择日期", Toast.LENGTH_SHORT).show();
		} else {
			// The picked date and the selected time are joined with one space, so the date-time
			// string D plus T becomes "D T".
			String cancelStartDate = date + " " + activity.time;
			String qjStartDate = activity.statedata.getText().toString();
			boolean beforeStart = activity.compareDateTime(cancelStartDate,
					qjStartDate) < 0;
			if (beforeStart) {
				Toast.makeText(activity.context,
						"销假日期 必须在请假起始日期和结束日期之间！",
						Toast.LENGTH_SHORT).show();
			} else {
				// A negative result above and a positive one here each reject, so a zero result on
				// either bound is accepted.
				int cancelEndDate = activity.compareDateTime(cancelStartDate,
						activity.enddata.getText().toString());
				boolean afterEnd = cancelEndDate > 0;
				if (afterEnd) {
					Toast.makeText(
							activity.context,
							"销假日期 必须在请假起始日期和结束日期之间！",
							Toast.LENGTH_SHORT).show();
				} else {
					String id = null;
					String content = null;
					if (activity.content != null && !"".equals(activity.content)) {
						id = ResponseParser.getValue("ID", activity.content);
						content = ResponseParser.getValue("KSRQ", activity.content);
					} else {
						Toast.makeText(activity.context, "程序异常，请联系客服！",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// The submit is blocked when KSRQ is missing or empty.
					if (content == null || "".equals(content)) {
						Toast.makeText(activity.context, "数据未正常获取，请联系客服！",
								Toast.LENGTH_SHORT).show();
					} else {
						// Only the text before the first space of KSRQ is passed on; a value with
						// no space is passed whole.
						String[] startDate = content.split(" ");
						String date1 = startDate[0];
						String date2 = date;
						String date3 = activity.time;
						activity.onDataLoaded(id, date1, date2, date3);
					}
				}
			}
		}
	}

}
