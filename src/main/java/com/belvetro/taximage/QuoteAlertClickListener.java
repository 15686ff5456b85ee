/*
 * Dismisses the alert QuoteClickListener raises for non-image rows, leaving the quote list screen
 * open.
 */
package com.belvetro.taximage;

import android.view.View;

class QuoteAlertClickListener implements View.OnClickListener {
	final QuoteClickListener parent;

	QuoteAlertClickListener(QuoteClickListener parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		this.parent.parent.owner.canclebuttonAlert();
	}
}
