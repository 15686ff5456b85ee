/*
 * Appends a saved work log fetched from the server to the RiBaoActivity editor. After
 * cancleCommonDialog and the reply checks, result code "100" with opres "TRUE" reads GZJSNR and
 * adds it to contentEdit's text. Afterwards, whatever opres was, a checkJk of "1" runs
 * queryCancelRecord.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LoadLogCallback implements ResultCallback{
    //公共变量区	
    final RiBaoActivity activity;
    public LoadLogCallback(RiBaoActivity thisGN){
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
						//根据key值取出对应值
						String GZJSNR = ResponseParser
								.getValue("GZJSNR", receStr);
						// An empty GZJSNR leaves the text as it was and shows a toast that no
						// written log was found.
						if(GZJSNR.trim().length()==0)
						{
						    content=activity.contentEdit.getText()
                                    .toString();
						    Toast.makeText(activity.context, "没有查询到以写日志！", Toast.LENGTH_SHORT).show();
						}
						else
						{
							// A newline goes in only when the editor already holds non-blank text:
							// "" plus "x" gives "x", while "a" plus "x" gives "a\nx".
							if(activity.contentEdit.getText()
                                    .toString().trim().length()==0)
							{
							    content= activity.contentEdit.getText()
                                        .toString();
							}
							else
							{
	                              content = activity.contentEdit.getText()
	                                      .toString()
	                                      + "\n";
							}
						}
						content=content + GZJSNR ;
						activity.contentEdit.setText(content);
                        
                        // Puts the cursor after the last character.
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
