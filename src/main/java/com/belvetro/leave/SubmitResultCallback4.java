/*
 * Handles the server reply to a SelectYuBaoActivity submission: it closes the progress dialog,
 * then on code 100 reads the success field to show the reason and lock submit_button, or to unlock
 * it.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

public class SubmitResultCallback4 implements ResultCallback {
	final SelectYuBaoActivity activity;
	
	public SubmitResultCallback4(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();

		// A null or empty reply only closes the progress dialog; no message appears.
		if (result != null && !result.equals("")) {
			// A one-character reply counts as a network failure and shows network_failed.
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
				String code = ResponseParser.getCode(result);

				// Any other code also shows the network_failed string.
				if (code.equals("100")) {

					String message = ResponseParser.getValue("success",
							result);
					// success 1 shows the reason in a dialog and makes submit_button unclickable,
					// blocking repeat submits; 3 makes it clickable again; other values leave it
					// unchanged.
					if (message.equals("1")) {

						String message2 = ResponseParser
								.getValue("reason", result);
						NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
						dialog.setMessage(message2);
						dialog.setTitle("数字人事温馨提示您");
						dialog.setPositiveButton("确定", new SubmitDialogOkListener(this));
						dialog.setNegativeButton("取消",  new SubmitDialogCancelListener(this));

						dialog.create().show();

						// 提交成功之后禁用提交按钮
						activity.submit_button.setClickable(false);

					} else if (message.equals("3")) {
						activity.submit_button.setClickable(true);// 启用提交按钮
					}
				} else {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();

			}
		}
	}
}
