/*
 * Parses the pending-item count reply into HomePageView.noticeCounts. After the checks it
 * dismisses the progress dialog and refreshes the button labels, including when the reply was
 * null, too short or failed to parse.
 */
package com.zendevo.views;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事宜计数回调
 */
class HomePageCountCallback implements ResultCallback {

	final HomePageView homePage;
	
	HomePageCountCallback(HomePageView homePage) {
		this.homePage = homePage;
	}
	
	@Override
	public void callBack(String result) {
		if ((result != null)) {
			// Replies of length 0 or 1 go to the outer else branch and only show the network
			// toast.
			if(result.length()>1){
				// A literal "fail" reply shows the network toast and is then still passed to the
				// parser below.
				if (result.equals("fail")) {
					Toast.makeText(
							homePage.getContext(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				if (result.length() > 0) {
					try {
						
						String module = ResponseParser.getCode(result);
						// Only code "100" is parsed. Each list entry is matched by SUB_CODE, and
						// its SL value is parsed as an int into a fixed slot: TX_ZHGL goes to 0,
						// TX_GBGL to 1, TX_TYTX to 2, TX_GZXJ to 3, TX_GBJD to 4 and TX_BZJS to 5.
						// For example, SUB_CODE TX_TYTX with SL 7 sets noticeCounts[2] = 7.
						// Unmatched codes are skipped, and slots that no entry names keep their
						// old values.
						if (module.equals("100")) {
							List<Object> noticeNames=new ArrayList<Object>();
							noticeNames.addAll(ResponseParser.getList(result));
							for(int i=0;i<noticeNames.size();i++){
								if ("TX_ZHGL".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[0]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
								if ("TX_GBGL".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[1]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
								if ("TX_TYTX".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[2]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
								if ("TX_GZXJ".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[3]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
								if ("TX_GBJD".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[4]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
								if ("TX_BZJS".equals(ResponseParser.getValue("SUB_CODE",(String) noticeNames.get(i)))) {
									homePage.noticeCounts[5]=Integer.parseInt((ResponseParser.getValue("SL",(String) noticeNames.get(i))));
								}
							}
						}
					} catch (Exception e) {
						// A non-numeric SL ends the loop here. Counts already written are kept,
						// and no toast is shown.
						e.printStackTrace();
					}
				} else {
					Toast.makeText(
							homePage.getContext(), "请检查网络连接！ ",
							Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(
						homePage.getContext(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}
		// This also runs for null replies, so progressDialog must already exist when the callback
		// fires.
		homePage.progressDialog.dismiss();
		homePage.refreshButtonLabels();
	}

}
