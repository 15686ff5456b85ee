/*
 * Handles the server reply for one page of the image list by appending the parsed records to
 * activity.items and refreshing the adapter, or by toasting a network failure. On result code
 * "100" with no records at all, it shows an alert whose button leaves the screen. Exceptions are
 * swallowed.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ListLoadCallback implements ResultCallback {
	final TaxImage_ZlztList activity;

	public ListLoadCallback(TaxImage_ZlztList activity) {
		super();
		this.activity = activity;
	}

	public void callBack(String result) {
		try{
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footer.setVisibility(View.INVISIBLE);
		}else{
			activity.footer.setVisibility(View.INVISIBLE);
		}
		
		// Cleared before parsing, so any reply, even a failed one, lets PagingScrollListener
		// request another page.
		activity.loading = false;
		if (result == null || result.equals("")) {
			Toast.makeText(activity.context,  activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {

			if (result.equals("fail")) {
				Toast.makeText(activity.context,  activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}

			String resultcode = ResponseParser.getResultCode(result);
			if (resultcode.equals("100")) {

				activity.items.addAll(ResponseParser.parseList(result));

				if (activity.items.size() != 0) {
					// The total is read only while itemCount is 0; if "totlecount" is missing or
					// not a number, itemCount stays 0 and the next reply tries again.
					if (activity.itemCount == 0) {
						try {
							activity.itemCount = Integer.parseInt(ResponseParser.getTagValue(
									"totlecount", result));
						} catch (Exception e) {
						}
					}
					activity.wrapperAdapter.notifyDataSetChanged();
				} else {
					activity.showbuttonAlert("没有查询到相关资料的影像信息。请单击确定返回。", new FinishAlertListener(this),
							null);

					activity.wrapperAdapter.notifyDataSetChanged();
				}

				activity.wrapperAdapter.notifyDataSetChanged();
			}
		} else {
				Toast.makeText(activity.context,  activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
		}
		}catch(Exception e){
			
		}
	}

}
