/*
 * Click listener that calls finish on the held MyDialog for every click it receives.
 */
package com.selvotix.utils;

import android.view.View;

class DialogCloseListener implements View.OnClickListener{

	final MyDialog dialog;

	DialogCloseListener(MyDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View aView) {
		dialog.finish();
	}

}
