/*
 * Click listener that closes the AddGzrwActivity it was built with by calling finish() on it.
 */
package com.belvetro.leave;

import android.view.View;

class AddGzrwCloseListener implements View.OnClickListener {

	AddGzrwCloseListener(AddGzrwActivity addGzrwActivity) {
		activity = addGzrwActivity;
	}

	final AddGzrwActivity activity;
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
