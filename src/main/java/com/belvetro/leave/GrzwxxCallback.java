/*
 * Handles the text reply of a Grzwxx list request, and works with GrzwxxScrollListener through the
 * shared loading and offset fields. It clears loading and shows a network-failure toast for an
 * empty, one-character, "fail" or non-"100" reply. On code "100" it appends the parsed rows and,
 * on the first non-empty load, stores "totlecount" in offset. It then refreshes the adapter.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class GrzwxxCallback implements ResultCallback{
	final GrzwxxActivtiy activity;
	
	public GrzwxxCallback(GrzwxxActivtiy avt){
		activity = avt;
	}
	
	@Override
	public void callBack(String s) {
		
		// The check runs before any rows are appended, so the dialog is dismissed on the first
		// reply but not after later pages.
		if (activity.items.size() == 0)
			activity.cancleCommonDialog();
		
		// The flag is cleared on every path, which lets GrzwxxScrollListener request the next page
		// again.
		activity.loading = false;
		if (s == null || s.equals("")) {
			Toast.makeText(activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}
			// A one-character reply is handled the same way as an empty one.
			if (s.length() > 1) {
				if (s.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}

				String errCode = ResponseParser.getResultCode(s);
				if (errCode.equals("100")) {
					activity.items.addAll(ResponseParser.parseList(s));
					if(activity.items.size()!=0){
								// A totlecount of "45" sets offset to 45 once, and the scroll
								// listener keeps loading while fewer than 45 rows are held. A
								// non-numeric value leaves offset at 0, so size < 0 never holds
								// and no further pages load.
								if(activity.offset==0)
									{
									try {
										activity.offset = Integer.parseInt(ResponseParser.getValue("totlecount", s));
									} catch (Exception e) {
										// total count stays 0 when it is not a number
									}
									}
								activity.adapter.notifyDataSetChanged();
					}else{
						// The test reads the cumulative list, so this toast appears only when
						// nothing has been loaded at all, not when a later page comes back empty.
						Toast.makeText(activity.context, "未查询到相关记录！",Toast.LENGTH_SHORT).show();
					activity.adapter.notifyDataSetChanged();
					}
						activity.adapter.notifyDataSetChanged();

				}else{
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed), Toast.LENGTH_SHORT)
							.show();

				}
			} else {
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}

	}

}
