/*
 * Click handler that closes its AddTsGzrwActivity by calling finish whenever the bound view is
 * tapped.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final AddTsGzrwActivity activity;
	BackClickListener(AddTsGzrwActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
