/*
 * Handles the reply to an operation request by showing the server's reason in the activity's
 * confirm dialog. The dialog's button depends on opres: OkClickListener reloads the list, while
 * CancelClickListener only closes the dialog.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class OperationCallback implements ResultCallback {
	
	final KaoHeShenBianShenHeActivity activity;
	
	public OperationCallback(KaoHeShenBianShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		// Unlike the list callbacks this leaves refreshing untouched, and a null or one-character
		// reply shows the network toast.
		activity.dismissProgressDialog();
		String errcode;
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				errcode = ResponseParser.getCode(result);

				// A code other than "100" only closes the progress dialog, with no message.
				if (errcode.equals("100")) {
					// Boolean.parseBoolean ignores case, so "TRUE" and "true" both give true; any
					// other value, null included, gives false.
					activity.busy = Boolean.parseBoolean(ResponseParser.getValue("opres", result));
					
					if (activity.busy) {
						activity.showConfirmDialog(ResponseParser.getValue("reason", result), new OkClickListener(this), null);
					} else {
						activity.showConfirmDialog(ResponseParser.getValue("reason", result), new CancelClickListener(this), null);					
					}					
					ResponseParser.getValue("opres", result).equals("TRUE");
				} 
			} else {
				Toast.makeText(activity.activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.activity, "请检查网络连接！",
					Toast.LENGTH_SHORT).show();
		}

	}

}
