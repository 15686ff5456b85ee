package com.selvotix.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Confirm button of MyDialog when it holds a number: opens the dialer on that number, then
 * finishes the dialog.
 */
class PhoneCallClickListener implements View.OnClickListener {

	final MyDialog dialog;

	PhoneCallClickListener(MyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View aView) {
		dialog.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog.phone)));
		dialog.finish();
	}
}
