/*
 * After a successful quote, closes the alert and reloads the quote list from scratch. Setting
 * pageStart to 0 lets the next reply set the total again, and items is emptied before page 1 is
 * requested so old rows are not kept.
 */
package com.belvetro.taximage;

import android.view.View;

class QuoteSuccessAlertClickListener implements View.OnClickListener {
	final QuoteResultCallback parent;

	QuoteSuccessAlertClickListener(QuoteResultCallback parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		this.parent.owner.canclebuttonAlert();
		this.parent.owner.pageStart = 0;
		this.parent.owner.firstPage = 1;

		this.parent.owner.items.clear();
		this.parent.owner.loadPage(this.parent.owner.firstPage);
	}
}
