/*
 * Handles the reply to a delete request on the notice list. It always hides the footer and clears
 * the loading flag. A null, empty, "fail", one-character or non-100 reply only shows the
 * network-failure toast, while a 100 result empties the list, resets paging and requests page 1
 * again.
 */
package com.belvetro;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class NoticeYdwdDeleteCallback implements ResultCallback {
	final Activity_Notice_Ydwd owner;

	public NoticeYdwdDeleteCallback(final Activity_Notice_Ydwd owner) {
		this.owner = owner;
	}

	@Override
	public void callBack(String result) {
		// The common dialog is dismissed only when the list is empty; otherwise only the footer is
		// hidden.
		if (owner.noticeList.size() == 0) {
			owner.cancleCommonDialog();
			owner.footerView.setVisibility(View.INVISIBLE);
		} else {
			owner.footerView.setVisibility(View.INVISIBLE);
		}
		owner.loading = false;
		if (result == null || result.equals("")) {
			final String toast = owner.getResources().getString(
					R.string.network_failed);
			Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT).show();
		} else {
			if (result.length() > 1) {
				Log.i("Notice_Ydwd_del", result);
				if (result.equals("fail")) {
					final String toast = owner.getResources().getString(
							R.string.network_failed);
					Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (ResponseParser.parseResultCode(result).equals("100")) {
					owner.noticeList.clear();
					owner.noticeAdapter.notifyDataSetChanged();
					// pageStart goes back to 0 so that the load callback reads the total count
					// afresh for the rebuilt list.
					owner.page = 1;
					owner.pageStart = 0;
					owner.loadNotices(owner.page);

				} else {
					final String toast = owner.getResources().getString(
							R.string.network_failed);
					Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
							.show();

				}
			} else {
				final String toast = owner.getResources().getString(
						R.string.network_failed);
				Toast.makeText(owner.context, toast, Toast.LENGTH_SHORT)
						.show();

			}
		}
	}
}
