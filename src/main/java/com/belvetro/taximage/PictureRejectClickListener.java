/*
 * Marks one picture record as not matching. It reads the typed reason, plus MXID and SCZT from
 * statusText, and passes them to submitYssh. A blank reason shows a prompt alert instead.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;

class PictureRejectClickListener implements View.OnClickListener {
	final TaxImage_Rwsh_pictrues activity;

	PictureRejectClickListener(
			TaxImage_Rwsh_pictrues pictrues) {
		this.activity = pictrues;
	}

	public void onClick(View v) {
		String reason = activity.reasonEdit.getText()
				.toString().trim();
		String mxid = ResponseParser.getValue("MXID",
				activity.statusText);
		String YYWStatus = ResponseParser.getValue("SCZT",
				activity.statusText);
		// The status sent defaults to "22". A current SCZT of "25" or "26" sends "26" instead, so
		// "25" becomes "26" while "21" becomes "22".
		String YYWCurrenStatus = "22";
		if ((YYWStatus.equals("25"))
				|| (YYWStatus.equals("26"))) {
			YYWCurrenStatus = "26";
		}
		// The reason is trimmed first, so text made only of spaces counts as missing.
		if ((reason == null) || (reason.length() <= 0)) {
			String mess = "请输入不符合的原因！";
			activity
					.showbuttonAlert(mess,
							new PictureRejectAlertListener(this), null);
		} else {
			activity.submitYssh(
					AppConfig.operatorCode, mxid, YYWCurrenStatus,
					reason);
		}
	}
}
