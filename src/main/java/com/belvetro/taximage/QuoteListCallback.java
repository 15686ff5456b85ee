/*
 * Handles one page of the quote list reply for TaxImage_QuoteList, appending parsed records to
 * owner.items and refreshing quoteAdapter. The dialog is closed and loading cleared first on every
 * path, which is what lets QuoteScrollListener ask for another page. On a failed reply, firstPage
 * is stepped back by one when rows are already shown, undoing the advance QuoteScrollListener
 * made.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class QuoteListCallback implements ResultCallback {
	final TaxImage_QuoteList owner;

	public QuoteListCallback(TaxImage_QuoteList owner) {
		this.owner = owner;
	}

	@Override
	public void callBack(String result) {
		try {
			this.owner.cancleCommonDialog();
			this.owner.loading = false;
			if (result == null || result.equals("")) {
				if (this.owner.items.size() > 0) {
					// For example, a failed page 3 with 40 rows shown leaves firstPage at 2; with
					// no rows it stays where it was.
					this.owner.firstPage--;
				}
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else if(result.length()>1){

				if (result.equals("fail")) {
					if (this.owner.items.size() > 0) {
						this.owner.firstPage--;
					}
					Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getCode(result).equals("100")) {
					Log.i("初始化引用", result);
					this.owner.items.addAll(ResponseParser.getRecords(result));
					if (this.owner.items.size() != 0) {
						// pageStart is the total count that QuoteScrollListener compares against.
						// If totlecount cannot be parsed it stays 0, and then items.size() < 0
						// never holds, so no further pages load by scrolling.
						if (this.owner.pageStart == 0) {
							try {
								this.owner.pageStart = Integer.parseInt(ResponseParser.getValue(
										"totlecount", result));
							} catch (Exception e) {
							}
						}
						this.owner.quoteAdapter.notifyDataSetChanged();
					} else {
						// An empty first reply shows an alert whose button closes the screen
						// through QuoteListAlertClickListener.
						this.owner.showbuttonAlert("没有查询到相关可引用影像信息。请单击确定返回。", new QuoteListAlertClickListener(
								this), null);
						this.owner.quoteAdapter.notifyDataSetChanged();
					}

					this.owner.quoteAdapter.notifyDataSetChanged();

				} else if (this.owner.items.size() > 0) {
					this.owner.firstPage--;
				}
			} else {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Parse errors are logged and reported with the same network failure toast.
			Log.e("QuoteListCallback", "quote list reply could not be handled", e);
			Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}

	}
}
