/*
 * Handles the response to a company-message page request for CompanyMessageActivity. It first
 * hides the footer and clears the activity's loading flag, so that a further request can start
 * after any outcome, including a failure. On a code of "100" it merges the parsed list into
 * activity.items and refreshes the adapter. A null, empty, one-character, "fail" or non-"100"
 * response only shows the network_failed toast.
 */
package com.belvetro.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class CompanyMessageCallback implements ResultCallback {

    final CompanyMessageActivity activity;

    public CompanyMessageCallback(CompanyMessageActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {
		// Only an empty list dismisses the common dialog; the footer is hidden in both branches.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;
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
                // Page 1 replaces the list rather than appending to it, so reloading from the
                // first page does not duplicate rows; later pages are appended.
                if (activity.page == 1) activity.items.clear();
                activity.items.addAll(ResponseParser.getList(httpResult));
                if (activity.items.size() != 0) {
                    // pageIndex holds the total from totlecount and is read only while it is still
                    // 0. A parse failure leaves it at 0, so the next non-empty page tries again.
                    // CompanyMessageScrollListener compares items.size() against this value to
                    // decide whether more pages remain.
                    if (activity.pageIndex == 0) {
                        try {
                            activity.pageIndex = Integer.parseInt(ResponseParser
                                    .getField("totlecount", httpResult));
                        } catch (Exception e) {
                        }
                    }
					activity.adapter.notifyDataSetChanged();
                } else {
					// With a "100" code but no items at all, an alert opens whose button closes
					// the screen through CompanyMessageDialogListener.
					activity.showbuttonAlert("没有企业留言信息！",new CompanyMessageDialogListener(this), null);
					activity.adapter.notifyDataSetChanged();
                }
				activity.adapter.notifyDataSetChanged();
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
