/*
 * Handles the server reply that loads the small-scale enterprise annex. It ends the activity's
 * loading state and progress indicators, and on a "100" reply fills both rows of amount fields and
 * keeps a copy of each value in the activity. A null, one-character, "fail" or non-"100" reply
 * shows only the toast asking to check the network connection.
 */
package com.belvetro.mobile;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class EnterpriseAnnexInitCallback implements ResultCallback {
	final SmallscaleEnterpriseAnnexActivity activity;

	EnterpriseAnnexInitCallback(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		Log.i("初始化", String.valueOf(result));
        // The loading flag and progress views are reset before the reply is checked, so every
        // outcome, failures included, ends the waiting state.
        activity.loading=false;
		activity.progressBar.setVisibility(View.INVISIBLE);
		// Any exception from cancelling the progress dialog is ignored, so the reply is still
		// processed.
		try{activity.progressDialog.cancel();}catch(Exception e){};
		if(result!=null){
			if(result.length()>1){
				// This branch returns, so the code check below does not run for a "fail"
				// result.
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if(ResponseParser.getCode(result).equals("100")){
                    activity.headerLabel.setText(ResponseParser.getValue("skssq", result));

                    // Row 1 takes C6_1 to C6_4 and row 2 takes C10_1 to C10_4. The fields show the
                    // raw values, which may be empty, while the saved copies replace an empty
                    // value with "0"; an empty C6_1 shows "" but sets savedAmount1 to "0".
                    activity.amountField101.setText(ResponseParser.getValue("C6_1", result));
					activity.amountField102.setText(ResponseParser.getValue("C6_2", result));
					activity.amountField103.setText(ResponseParser.getValue("C6_3", result));
					activity.amountField104.setText(ResponseParser.getValue("C6_4", result));
                    activity.savedAmount1=ResponseParser.getValue("C6_1",result).equals("")?"0":ResponseParser.getValue("C6_1",result);
                    activity.savedAmount2=ResponseParser.getValue("C6_2",result).equals("")?"0":ResponseParser.getValue("C6_2",result);
                    activity.savedAmount3=ResponseParser.getValue("C6_3",result).equals("")?"0":ResponseParser.getValue("C6_3",result);
                    activity.pendingData=ResponseParser.getValue("C6_4",result).equals("")?"0":ResponseParser.getValue("C6_4",result);

                    activity.amountField201.setText(ResponseParser.getValue("C10_1", result));
					activity.amountField202.setText(ResponseParser.getValue("C10_2", result));
					activity.amountField203.setText(ResponseParser.getValue("C10_3", result));
					activity.amountField204.setText(ResponseParser.getValue("C10_4", result));
                    activity.savedAmount4=ResponseParser.getValue("C10_1",result).equals("")?"0":ResponseParser.getValue("C10_1",result);
                    activity.savedAmount5=ResponseParser.getValue("C10_2",result).equals("")?"0":ResponseParser.getValue("C10_2",result);
                    activity.savedAmount6=ResponseParser.getValue("C10_3",result).equals("")?"0":ResponseParser.getValue("C10_3",result);
                    activity.pendingResult=ResponseParser.getValue("C10_4",result).equals("")?"0":ResponseParser.getValue("C10_4",result);
				}else{
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
