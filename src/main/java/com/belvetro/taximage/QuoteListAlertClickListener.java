/*
 * Closes the alert raised when the quote list comes back empty, then finishes the
 * TaxImage_QuoteList screen.
 */
package com.belvetro.taximage;

import android.view.View;

class QuoteListAlertClickListener implements View.OnClickListener {
	final QuoteListCallback parent;

	QuoteListAlertClickListener(QuoteListCallback parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		this.parent.owner.canclebuttonAlert();
		this.parent.owner.finish();
	}
}
