/*
 * Button handler for the empty-list warning shown by SubmitOldClickListener; it calls
 * canclebuttonAlert on that listener's CheckOldActivity.
 */
package com.belvetro;

import android.view.View;

class EmptyListWarningClickListener implements View.OnClickListener {
	final SubmitOldClickListener outer;
	EmptyListWarningClickListener(SubmitOldClickListener outer) {
		super();
		this.outer = outer;
	}
	@Override
	public void onClick(View v) {
		outer.activity.canclebuttonAlert();
	}
}
