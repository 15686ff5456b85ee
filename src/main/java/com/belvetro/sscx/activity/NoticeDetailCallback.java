/*
 * Handles the response for one notice's detail. It first dismisses the activity's progress dialog,
 * then fills the title, content and date views, or shows a network-check toast. A null response,
 * one of length 0 or 1, the literal "fail", or any result code other than "100" all lead to the
 * same toast.
 */
package com.belvetro.sscx.activity;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class NoticeDetailCallback implements ResultCallback {
	final NoticeDetilActivity activity;

	NoticeDetailCallback(NoticeDetilActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		// Cancelling can throw if the dialog was never created or is already gone. The empty catch
		// lets the response still be handled.
		try {
			activity.progressDialog.cancel();
		} catch (Exception e) {
		}
		if (response != null) {
			if (response.length() > 1) {
				if (response.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(response).equals("100")) {
					// Newlines are stripped from the whole response before the fields are read, so
					// the values carry no line breaks.
					String result = response.replace("\n", "");
					
					try {
						activity.titleView.setText(ResponseParser.getValue("GGBT",
								result));
						// The eight leading spaces indent the first line of the notice body. The
						// date line below gets a fixed "publish time" label in front of FBSJ.
						activity.contentView.setText("        "
								+ ResponseParser.getValue("GGNR",
										result));
						activity.dateView
								.setText("发布时间："
										+ ResponseParser.getValue("FBSJ",
												result));
					} catch (Exception e) {
					}
				} else {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
