/*
 * Handles the response to sending a reply from CompanyMsgDetilActivity, and always dismisses the
 * common dialog first. On code "100" it sets result code 25, finishes the activity and shows a
 * success toast. Every other outcome, including null, empty, one-character and "fail" responses,
 * shows the network_failed toast and leaves the screen open for another try.
 */
package com.belvetro.activity;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class CompanyMsgDetilReplyCallback implements ResultCallback {

    final CompanyMsgDetilActivity activity;

    public CompanyMsgDetilReplyCallback(CompanyMsgDetilActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {
		activity.cancleCommonDialog();
        if (httpResult == null || httpResult.equals("")) {

            Toast.makeText(activity.context,
            		activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                    .show();
            return;
        } else if (httpResult.length() > 1) {

            // After "fail" the toast shows and the code check below is skipped.
            if (httpResult.equals("fail")) {
                Toast.makeText(activity.context,
                		activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            if (ResponseParser.getCode(httpResult).equals("100")) {
            	// Result 25 matches the request code CompanyMessageItemListener uses to start this
            	// screen.
            	activity.setResult(25);
            	activity.finish();

				Toast.makeText(activity.context, "回复成功！",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.context,
                		activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(activity.context,
            		activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
