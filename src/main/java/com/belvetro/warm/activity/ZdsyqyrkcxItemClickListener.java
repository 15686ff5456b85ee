/*
 * Opens the web view screen for the tapped row, passing its NSRSBH as nsrsbhStr and asking for a
 * result under request code 25.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class ZdsyqyrkcxItemClickListener implements AdapterView.OnItemClickListener {
	final ZdsyqyrkcxListActivity activity;

	// init
	ZdsyqyrkcxItemClickListener(ZdsyqyrkcxListActivity zdsyqyrkcxListActivity) {
		this.activity = zdsyqyrkcxListActivity;
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		// webView + list
		Intent intent = new Intent();
		intent.setClass(activity.context,
				Dhnsrxxcxsrhjqkcx_WebViewActivity.class);
		// i - 1 maps the list position to items, so position 1 reads items.get(0); one row is
		// taken to precede the items.
		intent.putExtra("nsrsbhStr",
				ResponseParser.getValue("NSRSBH", activity.items.get(i - 1)));
		activity.startActivityForResult(intent, 25);
	}
}
