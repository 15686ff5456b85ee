/*
 * Fills the leave form of QingJiaShenHeDetailActivity1 from a reply with code "100". The start
 * date, day count and end date are written into the text fields, and the AM/PM flags choose the
 * spinner positions. Null, one-character or "fail" replies toast a network check after the common
 * dialog is closed.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailFillCallback implements ResultCallback {
	final QingJiaShenHeDetailActivity1 activity;

	public LeaveDetailFillCallback(QingJiaShenHeDetailActivity1 activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(result).equals("100")) {
					// 依据服务器返回的结果，进行处理
					String qxjksrqbz = ResponseParser.getValue("qxjksrqbz", result);
					// Only an exact "AM" selects position 0; any other value, including "am",
					// selects position 1.
					if (qxjksrqbz.equals("AM")) {
						activity.spTime3.setSelection(0);
					} else {
						activity.spTime3.setSelection(1);
					}

					String qxjksrq = ResponseParser.getValue("qxjksrq", result);
					activity.stateTextView.setText(qxjksrq);

					String qxjts = ResponseParser.getValue("qxjts", result);
					activity.etFlsw.setText(qxjts);

					String qxjjsrq = ResponseParser.getValue("qxjjsrq", result);
					activity.endTextView.setText(qxjjsrq);

					String qxjjsrqbz = ResponseParser.getValue("qxjjsrqbz", result);
					// The end flag follows the same rule on spTime4.
					if (qxjjsrqbz.equals("AM")) {
						activity.spTime4.setSelection(0);
					} else {
						activity.spTime4.setSelection(1);
					}
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
