/*
 * Shows a review opinion in the activity. The shyj field of the first item goes into
 * reviewOpinionView, with "无" shown for an empty value. The common dialog is closed on each of the
 * three paths.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

class OpinionCallBack implements ResultCallback {
	final KaoHeYiChangShuoMingActivity activity;
	
	OpinionCallBack(KaoHeYiChangShuoMingActivity k) {
		this.activity = k;
	}

	@Override
	public void callBack(String result) {
		// If isResponseOk rejects the reply, only the dialog is closed and no message is shown
		// here.
		if(!activity.isResponseOk(result)) {
			activity.cancleCommonDialog();
			return;
		}
		List<String> list = new ArrayList<String>();
		list.addAll(ResponseParser.getList(result));
		if (ResponseParser.getCode(result).equals("100")
				&& list.size() != 0) {
			// Only the first item is read; any further items are ignored.
			String opinion = ResponseParser.getItemValue(
					"shyj", list.get(0));
			if(TextUtils.isEmpty(opinion)) {
				activity.reviewOpinionView.setText("无");
			} else {
				activity.reviewOpinionView.setText(opinion);
			}
			activity.cancleCommonDialog();
		} else {
			activity.cancleCommonDialog();
			Toast.makeText(activity.context, R.string.network_null,
					Toast.LENGTH_SHORT).show();
		}
	}
}
