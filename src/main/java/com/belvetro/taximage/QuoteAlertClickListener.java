package com.belvetro.taximage;

import android.view.View;

class QuoteAlertClickListener implements View.OnClickListener {
	final QuoteClickListener parent;

	QuoteAlertClickListener(QuoteClickListener paramQuoteClickListener) {
		this.parent = paramQuoteClickListener;
	}

	/**
	 * Dismisses the cannot-quote alert and changes nothing else.
	 */
	public void onClick(View paramView) {
		this.parent.parent.owner.canclebuttonAlert();
	}
}
