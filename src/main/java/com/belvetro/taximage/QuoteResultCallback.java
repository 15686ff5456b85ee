/*
 * Handles the reply to a quote request made from TaxImage_QuoteList. Code 100 shows a success
 * alert whose button reloads the list from page one. Null, empty and one-character replies show
 * the network failure toast.
 */
package com.belvetro.taximage;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class QuoteResultCallback implements ResultCallback {
	final TaxImage_QuoteList owner;

	public QuoteResultCallback(TaxImage_QuoteList owner) {
		this.owner = owner;
	}

	@Override
	public void callBack(String result) {
		try {
			this.owner.cancleCommonDialog();
			// This runs before the null check, and Log.i throws on a null message, so a null reply
			// reaches the catch and still shows the failure toast.
			Log.i("引用", result);
			if (result == null || result.equals("")) {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			} else if(result.length()>1){

				if (result.equals("fail")) {
					Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}

				// A reply that is neither code 100 nor fail produces no message at all.
				if (ResponseParser.getCode(result).equals("100")) {
					this.owner.showbuttonAlert("引用成功！", new QuoteSuccessAlertClickListener(this),
							null);
				}
			} else {
				Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.e("引用", "Failed to handle quote result", e);
			Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}

	}
}
