/*
 * Handles each page reply for GpxxcxListActivity. It hides the footer layout, also closing the
 * common dialog on a first load, and clears the loading flag. It then shows a network-failure
 * toast, or appends the parsed items and refreshes the adapter when the reply's code is "100". In
 * this activity pageIndex stores the total from totlecount, and GpxxcxScrollListener compares it
 * with items.size() to decide whether more pages remain.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class GpxxcxListCallback implements ResultCallback {
	final GpxxcxListActivity activity;
	public GpxxcxListCallback(final GpxxcxListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		if (activity.items.size() == 0) {
			activity.cancleCommonDialog();
			activity.footerLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.footerLayout.setVisibility(View.INVISIBLE);
		}

		// Reset before any return so the scroll listener can trigger another load.
		activity.loading = false;
		if (null == result || result.equals("")) {
			Toast.makeText(
					activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// A one-character reply is a failure, like null or empty.
		if (result.length() > 1) {

			if (result.equals("fail")) {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			if (ResponseParser.getCode(result).equals("100")) {
				// Appended rather than replaced, so pages accumulate.
				activity.items.addAll(ResponseParser.parseItems(result));

				if (activity.items.size() != 0) {
					// Filled from totlecount only while it is 0; a bad value is swallowed and
					// leaves 0, which stops further automatic loads.
					if (activity.pageIndex == 0) {
						try {
							activity.pageIndex = Integer.parseInt(ResponseParser.getField("totlecount", result));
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
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(
					activity.context,
					activity.getResources()
							.getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}
	}
}
