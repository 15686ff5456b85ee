/*
 * Handles the second load step of CheckOldActivity. On result code 100 it rebuilds the shared
 * invoiceNames and selectedInvoiceNames lists from the reply items, then calls
 * loadInvoiceNoticeSecond. Code 200 closes the common dialog without a toast. A null reply, a
 * short reply, "fail" or any other code closes the dialog and shows a network-error toast.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SecondPartCallback implements ResultCallback {
	final CheckOldActivity activity;
	SecondPartCallback(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		Log.i("第二部分数据", String.valueOf(res));
		activity.isLoading = false;
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					activity.cancleCommonDialog();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals(
						"100")) {
					// Both lists are cleared and filled together, MC into one and DM into the
					// other, so equal indices refer to the same item; SaveClickListener reads
					// selectedInvoiceNames by spinner position.
					CheckOldActivity.invoiceNames.clear();
					CheckOldActivity.selectedInvoiceNames.clear();

					for (String item : ResponseParser.parseItems(res)) {
						CheckOldActivity.invoiceNames
								.add(ResponseParser.getField("MC", item));
						CheckOldActivity.selectedInvoiceNames.add(ResponseParser
								.getField("DM", item));
					}
					activity.loadInvoiceNoticeSecond();
				} else if (ResponseParser.getResultCode(res).equals("200")) {
					activity.cancleCommonDialog();
				} else {
					activity.cancleCommonDialog();
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				activity.cancleCommonDialog();
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.cancleCommonDialog();
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
