/*
 * Fills the mail detail screen from a server reply. On status "100" it writes the sender,
 * recipient, title, sent date and body into the activity's text views. The loading dialog is
 * dismissed first, whatever the reply is. Empty, one-character or non-"100" replies show the
 * network failure toast and leave the views as they were.
 */
package com.belvetro.oa;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class YjtxDetailCallback implements ResultCallback {

	final Yjtx_detail activity;

	public YjtxDetailCallback(Yjtx_detail context) {
		this.activity = context;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
			if (ResponseParser.getCode(result).equals("100")) {
				activity.senderView.setText(ResponseParser.getText("YJ_FJR",result));
				activity.recipientView.setText(ResponseParser.getText("YJ_SJR",result));
				activity.titleView.setText(ResponseParser.getText("YJ_BT",result));
				activity.sentDateView.setText(ResponseParser.getText("YJ_SJRQ",result));
				activity.contentView.setText(ResponseParser.getText("YJ_NR",result));

			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}

	}

}
