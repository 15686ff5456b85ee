/*
 * Handles the reply that loads the small-scale tax declaration. It ends the request state, and on
 * a "100" reply without a reason it fills the tax period and the grid of form cells, records the
 * loaded amount texts and keeps eight values in the activity with empty ones set to "0". A reply
 * that carries a reason shows that reason as a toast. A null, one-character, "fail" or non-"100"
 * reply shows the toast asking to check the network connection.
 */
package com.belvetro.mobile;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class SmallscaleTaxInitCallback implements ResultCallback {
	final SmallscaleTaxDeclarationActivity activity;

	SmallscaleTaxInitCallback(SmallscaleTaxDeclarationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("GetInitDataBackListener", String.valueOf(result));
		// requesting and the progress views are reset first, so every reply, successful or not,
		// ends the waiting state; an exception from cancelling the progress dialog is ignored.
		activity.requesting = false;
		activity.progressBar.setVisibility(View.INVISIBLE);
		try {
			activity.progressDialog.cancel();
		} catch (Exception e) {
		}
		;
		if (result != null) {
			if (result.length() > 1) {
				// This branch returns, so the code check below does not run for a "fail"
				// result.
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getCode(result).equals("100")) {
					// The check scans the whole raw reply, so the text "reason" anywhere in it,
					// even inside another value, selects the toast branch and leaves the form
					// unfilled.
					if (!result.contains("reason")) {
						// SSQQ and SSQZ fill the start and end fields of the tax period.
						activity.taxPeriodStartField.setText(ResponseParser
								.getValue("SSQQ", result));
						activity.taxPeriodEndField.setText(ResponseParser
								.getValue("SSQZ", result));
						// The cells follow one pattern: formCell row N, column k takes key
						// C(N+6)_(k+3). So formCell101 gets C7_4 and formCell1004 gets C16_7.
						activity.formCell101.setText(ResponseParser.getValue(
								"C7_4", result));
						activity.formCell102.setText(ResponseParser.getValue(
								"C7_5", result));
						activity.formCell103.setText(ResponseParser.getValue(
								"C7_6", result));
						activity.formCell104.setText(ResponseParser.getValue(
								"C7_7", result));
						activity.formCell201.setText(ResponseParser.getValue(
								"C8_4", result));
						activity.formCell202.setText(ResponseParser.getValue(
								"C8_5", result));
						activity.formCell203.setText(ResponseParser.getValue(
								"C8_6", result));
						activity.formCell204.setText(ResponseParser.getValue(
								"C8_7", result));
						activity.formCell301.setText(ResponseParser.getValue(
								"C9_4", result));
						activity.formCell302.setText(ResponseParser.getValue(
								"C9_5", result));
						activity.formCell303.setText(ResponseParser.getValue(
								"C9_6", result));
						activity.formCell304.setText(ResponseParser.getValue(
								"C9_7", result));
						// Rows 4 and 5 fill only columns 1 and 3, from the _4 and _6 keys; columns
						// 2 and 4 of these rows are not set here.
						activity.formCell401.setText(ResponseParser.getValue(
								"C10_4", result));
						activity.formCell403.setText(ResponseParser.getValue(
								"C10_6", result));
						activity.formCell501.setText(ResponseParser.getValue(
								"C11_4", result));
						activity.formCell503.setText(ResponseParser.getValue(
								"C11_6", result));
						activity.formCell601.setText(ResponseParser.getValue(
								"C12_4", result));
						activity.formCell602.setText(ResponseParser.getValue(
								"C12_5", result));
						activity.formCell603.setText(ResponseParser.getValue(
								"C12_6", result));
						activity.formCell604.setText(ResponseParser.getValue(
								"C12_7", result));
						activity.formCell701.setText(ResponseParser.getValue(
								"C13_4", result));
						activity.formCell702.setText(ResponseParser.getValue(
								"C13_5", result));
						activity.formCell703.setText(ResponseParser.getValue(
								"C13_6", result));
						activity.formCell704.setText(ResponseParser.getValue(
								"C13_7", result));
						activity.formCell801.setText(ResponseParser.getValue(
								"C14_4", result));
						activity.formCell802.setText(ResponseParser.getValue(
								"C14_5", result));
						activity.formCell803.setText(ResponseParser.getValue(
								"C14_6", result));
						activity.formCell804.setText(ResponseParser.getValue(
								"C14_7", result));
						activity.formCell901.setText(ResponseParser.getValue(
								"C15_4", result));
						activity.formCell902.setText(ResponseParser.getValue(
								"C15_5", result));
						activity.formCell903.setText(ResponseParser.getValue(
								"C15_6", result));
						activity.formCell904.setText(ResponseParser.getValue(
								"C15_7", result));
						activity.formCell1001.setText(ResponseParser.getValue(
								"C16_4", result));
						activity.formCell1002.setText(ResponseParser.getValue(
								"C16_5", result));
						activity.formCell1003.setText(ResponseParser.getValue(
								"C16_6", result));
						activity.formCell1004.setText(ResponseParser.getValue(
								"C16_7", result));
						activity.formCell1101.setText(ResponseParser.getValue(
								"C17_4", result));
						activity.formCell1102.setText(ResponseParser.getValue(
								"C17_5", result));
						activity.formCell1103.setText(ResponseParser.getValue(
								"C17_6", result));
						activity.formCell1104.setText(ResponseParser.getValue(
								"C17_7", result));
						activity.formCell1201.setText(ResponseParser.getValue(
								"C18_4", result));
						activity.formCell1202.setText(ResponseParser.getValue(
								"C18_5", result));
						activity.formCell1203.setText(ResponseParser.getValue(
								"C18_6", result));
						activity.formCell1204.setText(ResponseParser.getValue(
								"C18_7", result));
						// Rows 13 and 14 fill only columns 1 and 2, from the _4 and _5 keys.
						activity.formCell1301.setText(ResponseParser.getValue(
								"C19_4", result));
						activity.formCell1302.setText(ResponseParser.getValue(
								"C19_5", result));
						activity.formCell1401.setText(ResponseParser.getValue(
								"C20_4", result));
						activity.formCell1402.setText(ResponseParser.getValue(
								"C20_5", result));
						// This loop runs after every setText above, so it records the texts as
						// loaded. This method adds to pendingRecords without clearing it, so a
						// repeated reply appends further entries.
						for (EditText et : activity.amountFields) {
							activity.pendingRecords.add(et.getText().toString());
						}
						// These eight values repeat the keys of formCell1003, formCell1004,
						// formCell1103, formCell1104, formCell1203, formCell1204, formCell1301 and
						// formCell1302, but an empty value is stored as "0". For example, an empty
						// C16_6 leaves formCell1003 blank and sets pendingTextU to "0".
						activity.pendingTextU = ResponseParser.getValue("C16_6",
								result).equals("") ? "0" : ResponseParser
								.getValue("C16_6", result);
						activity.defaultAmount1 = ResponseParser.getValue("C16_7",
								result).equals("") ? "0" : ResponseParser
								.getValue("C16_7", result);
						activity.pendingTextY = ResponseParser.getValue("C17_6",
								result).equals("") ? "0" : ResponseParser
								.getValue("C17_6", result);
						activity.defaultAmount2 = ResponseParser.getValue("C17_7",
								result).equals("") ? "0" : ResponseParser
								.getValue("C17_7", result);
						activity.pendingTextA = ResponseParser.getValue("C18_6",
								result).equals("") ? "0" : ResponseParser
								.getValue("C18_6", result);
						activity.defaultAmount3 = ResponseParser.getValue("C18_7",
								result).equals("") ? "0" : ResponseParser
								.getValue("C18_7", result);
						// Key C19 pairs columns _4 and _5 instead of _6 and _7, matching the two
						// cells filled for formCell1301 and formCell1302.
						activity.pendingTextC = ResponseParser.getValue("C19_4",
								result).equals("") ? "0" : ResponseParser
								.getValue("C19_4", result);
						activity.defaultAmount4 = ResponseParser.getValue("C19_5",
								result).equals("") ? "0" : ResponseParser
								.getValue("C19_5", result);
					} else {
						// The reason branch fills and records nothing, so the fields keep any
						// earlier values.
						Toast.makeText(activity,
								ResponseParser.getValue("reason", result),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					// A code other than "100" is treated like a network failure, with the same
					// toast as a null or short reply.
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！",
					Toast.LENGTH_SHORT).show();
		}

	}

}
