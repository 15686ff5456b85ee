/*
 * Loads a fetched work log into the RiBaoActivity editor, replacing its text. After
 * cancleCommonDialog and the reply checks, result code "100" with opres "TRUE" sets contentEdit to
 * GZJSNR and moves the cursor to its end. Then, whatever opres was, a checkJk of "1" runs
 * queryCancelRecord.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SetLogCallback implements ResultCallback{
    //公共变量区	
    final RiBaoActivity activity;
    public SetLogCallback(RiBaoActivity thisGN){
    	activity= thisGN;
    }
    @Override
	public void callBack(String receStr) {
		activity.cancleCommonDialog();
		if (receStr != null) {
			if (receStr.length() > 1) {
				if (receStr.equals("fail")) {
					//网络不稳定
					Toast.makeText(activity, "请检查网络连接！",
							 Toast.LENGTH_SHORT).show();
				}
				String opres = ResponseParser.getResultCode(receStr);

				if (opres.equals("100")) {


					String	op = ResponseParser.getValue("opres", receStr);
					if (op.equals("TRUE")) {
						
						//根据key值取出对应值
						String GZJSNR = ResponseParser
								.getValue("GZJSNR", receStr);
						// Unlike the append callbacks, this overwrites the current text instead of
						// extending it.
						activity.contentEdit.setText(GZJSNR);
                        activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
					}
					if (activity.checkJk!=null&&activity.checkJk
							.equals("1")) {
						activity.queryCancelRecord();
	                }
				}
			} else {
				//网络不稳定
				Toast.makeText(activity, "请检查网络连接！",
						 Toast.LENGTH_SHORT).show();
			}
		} else {
			//网络不稳定
			Toast.makeText(activity, "请检查网络连接！",
					 Toast.LENGTH_SHORT).show();
		}
	}	
}
