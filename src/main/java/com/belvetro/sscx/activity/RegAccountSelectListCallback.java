/*
 * Processes a response for RegAccountSelectListActivity by first clearing the loading state. On a
 * "100" status it appends the parsed records to dataList and refreshes the adapter, and the first
 * response with records also sets loadedCount from totlecount. Every other outcome ends in a
 * toast.
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class RegAccountSelectListCallback implements ResultCallback {

	private final RegAccountSelectListActivity activity;

	public RegAccountSelectListCallback(final RegAccountSelectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		
		Log.i("纳税人存款账户账号查询结果",result);
		
		// cancleCommonDialog is called only when dataList was empty before this response, which is
		// the case until the first records arrive. The footer is hidden either way.
		if(activity.dataList.size() == 0){
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		}else{
			activity.footerView.setVisibility(View.INVISIBLE);
		}
		activity.loading = false;

		if (null != result && !result.equals("")) {
			
			if (result.length() > 1) {
				
				// A "fail" result returns early with the network-failure toast. The other failure
				// cases reach the same toast through the else branches.
				if (result.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getStatus(result).equals("100")) {
					
					activity.dataList.addAll(ResponseParser.parseList(result));
					
					if (activity.dataList.size() != 0) {
						
						// loadedCount is read from totlecount only while it is still 0, so it is
						// set once. RegAccountSelectListScrollListener compares dataList.size()
						// against it to decide whether to request more pages, and a parse failure
						// leaves it at 0.
						if (activity.loadedCount == 0) {
							
							try {
								activity.loadedCount = Integer.parseInt(ResponseParser
										.getValue("totlecount", result));
								
							} catch (Exception e) {
							}
						}
						
						activity.adapter.notifyDataSetChanged();
						
					} else {
						
						Toast.makeText(activity.context, activity.getResources().getString(R.string.norecord),
								Toast.LENGTH_SHORT).show();
						activity.adapter.notifyDataSetChanged();
					}
					
					activity.adapter.notifyDataSetChanged();

				} else {

					Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}

			} else {

				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
