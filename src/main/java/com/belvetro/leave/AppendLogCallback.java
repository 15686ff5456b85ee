/*
 * Appends server-provided text to the RiBaoActivity log editor. After cancleCommonDialog and the
 * reply checks, a reply with result code "100" and opres "TRUE" adds its RWXX value to
 * contentEdit. Then, whatever opres was, a checkJk of "1" runs queryCancelRecord.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class AppendLogCallback implements ResultCallback{
    //公共变量区	
    final RiBaoActivity activity;
    public AppendLogCallback(RiBaoActivity thisGN){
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
						String content;
						//根据key值取出对应value
						String RWXX = ResponseParser
								.getValue("RWXX", receStr);
						// An empty RWXX leaves the text unchanged. Otherwise a newline always goes
						// before RWXX, even when the editor is empty: "a" plus "b" gives "a\nb",
						// and "" plus "b" gives "\nb".
						if(RWXX.trim().length()==0)
						{
						    content=activity.contentEdit.getText()
                                    .toString();
						}
						else
						{
						    content = activity.contentEdit.getText()
                                    .toString()
                                    + "\n";
						}
						content=content + RWXX;
						activity.contentEdit.setText(content);
                        // Puts the cursor after the last character of the new text.
                        activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
					}
					// The null check comes first so equals cannot be called on a null checkJk.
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
