/*
 * Checks the log text in et02 before SelectYuBaoActivity submits it: blank text and text over 500
 * characters each get a toast, and only text passing both checks reaches submitUpdate.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class SubmitLogClickListener implements android.view.View.OnClickListener {
	final SelectYuBaoActivity activity;
	
	SubmitLogClickListener(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void onClick(View view) {
		String result = activity.et02.getText().toString();  //获取工作日志的具体内容
		String newresult = result.trim();
		if (newresult.length() > 0) {
			// The limit counts the untrimmed text, so 498 letters plus three spaces (501) is
			// refused.
			if (result.length() > 500) {
				Toast.makeText(activity, "日志内容不能大于500字！",
						Toast.LENGTH_SHORT).show();
			} else {
				activity.submitUpdate();
			}
		} else {
			Toast.makeText(activity, "日志内容不能为空！", Toast.LENGTH_SHORT)
					.show();
		}

	}

}
