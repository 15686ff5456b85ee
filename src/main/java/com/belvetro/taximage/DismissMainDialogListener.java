/*
 * Closes the notice that a GPS row is already the main coordinate; no server call follows.
 */
package com.belvetro.taximage;

import android.view.View;

class DismissMainDialogListener implements View.OnClickListener {
	final SetMainClickListener parent;

	DismissMainDialogListener(SetMainClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		parent.adapter.activity.canclebuttonAlert();
	}
}
