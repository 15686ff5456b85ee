/*
 * Handles the text reply of the basic-info query for BasicInfoActivity. It first hides the loading
 * footer, also closing the common dialog when nothing has been loaded yet, and clears the loading
 * flag. It then either shows a network-failure toast or appends the parsed items and refreshes the
 * adapter. Success needs a reply longer than one character, not equal to "fail", whose code from
 * ResponseParser.getCode is "100".
 */
package com.belvetro.sscx.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class BasicInfoCallback implements ResultCallback{

	final BasicInfoActivity activity;
	public BasicInfoCallback(final BasicInfoActivity activity){
		this.activity=activity;
	}
	@Override
	public void callBack(String result) {
		Log.i("基本信息查询", result);

		// No items yet means this was the first load, so the blocking dialog is closed as well;
		// later loads only hide the footer.
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerView.setVisibility(View.INVISIBLE);
		} else {
			activity.footerView.setVisibility(View.INVISIBLE);
		}

		// Cleared before any return, so another load can start even after a failure.
		activity.loading = false;
		if (null == result || result.equals("")) {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			// A one-character reply is treated like null, empty or "fail": only the toast is
			// shown.
			if (result.length() > 1) {

				if (result.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					// Parsed rows are appended, not replaced, so successive replies accumulate in
					// items.
					activity.items.addAll(ResponseParser.parseItems(result));

					if (activity.items.size() != 0) {
						// offset is taken from the reply's totlecount field only while it is still
						// 0; a missing or non-numeric value is swallowed, leaving offset at 0 so
						// the next successful reply tries again.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer
										.parseInt(ResponseParser.getField(
												"totlecount", result));
							} catch (Exception ex) {
							}
						}

						activity.adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(
								activity.context,
								activity.getResources().getString(
										R.string.norecord), Toast.LENGTH_SHORT)
								.show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

}
