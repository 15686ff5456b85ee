/*
 * Handles the third load step of CheckOldActivity and closes the common dialog first. On result
 * code 100 it refills the shared tempNames and tempCodes lists, in matching order, from each
 * item's MC and DM fields. It then rebuilds invoiceRows from recordId and adds one view per row.
 * Failures only show a network-error toast.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;

class ThirdPartCallback implements ResultCallback {
	final CheckOldActivity activity;
	ThirdPartCallback(CheckOldActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void callBack(String res) {
		Log.i("第3部分数据", String.valueOf(res));
		activity.isLoading = false;
		// Wrapped so that an exception while closing the dialog does not stop the reply handling.
		try {
			activity.cancleCommonDialog();
		} catch (Exception e) {
			
		}
		if (res != null) {
			if (res.length() > 1) {
				if (res.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(res).equals(
						"100")) {
					CheckOldActivity.tempNames.clear();
					CheckOldActivity.tempCodes.clear();

					for (String item : ResponseParser.parseItems(res)) {
						CheckOldActivity.tempNames.add(ResponseParser.getField(
								"MC",item));
						CheckOldActivity.tempCodes.add(ResponseParser.getField(
								"DM",item));
					}
					
					try {
						// Cleared before parsing so a reload does not duplicate rows; an exception
						// during parsing or view building is logged, and any views already added
						// stay.
						activity.invoiceRows.clear();
						activity.parseInvoiceList(activity.recordId);
						for (ArrayList<String> row : activity.invoiceRows) {
							activity.addInvoiceView(row);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				} else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
