/*
 * Fills the annex IV screen from the server's initial-data reply. It first clears the activity's
 * loading flag and dismisses its dialog. Then, on a reply coded "100", it copies the period and
 * ten amounts from fields C6_2 to C6_6 and C7_2 to C7_6 into the two rows of amount fields. Null,
 * one-character, "fail" and non-100 replies only show a network toast and leave the fields
 * untouched.
 */
package com.belvetro.mobile;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class AnnexIVInitDataCallback implements ResultCallback {
	final SmallscaleEnterpriseAnnexIVActivity activity;

	AnnexIVInitDataCallback(SmallscaleEnterpriseAnnexIVActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {


		Log.i("附列4-getInitData", String.valueOf(result));
		// This runs before any check of the reply, so every outcome, including a failed one,
		// clears the flag and closes the dialog.
		activity.loading = false;
		activity.cancleCommonDialog();

		if (result != null) {
			// A reply of one character or fewer is treated the same as a network failure.
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if(ResponseParser.parseCode(result).equals("100")){

					// Each amount field takes the reply field it is saved to (buildSaveXml).
					activity.periodLabel.setText(ResponseParser.parseField("skssq", result));

					activity.amountField101.setText(ResponseParser
							.parseField("C6_2", result));
					activity.amountField102.setText(ResponseParser
							.parseField("C6_3", result));
					activity.amountField103.setText(ResponseParser
							.parseField("C6_4", result));
					activity.amountField104.setText(ResponseParser
							.parseField("C6_5", result));
					activity.amountField105.setText(ResponseParser
							.parseField("C6_6", result));

					activity.amountField201.setText(ResponseParser
							.parseField("C7_2", result));
					activity.amountField202.setText(ResponseParser
							.parseField("C7_3", result));
					activity.amountField203.setText(ResponseParser
							.parseField("C7_4", result));
					activity.amountField204.setText(ResponseParser
							.parseField("C7_5", result));
					activity.amountField205.setText(ResponseParser
							.parseField("C7_6", result));

				}else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}

	}

}
