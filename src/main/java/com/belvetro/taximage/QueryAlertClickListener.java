/*
 * Closes the alert shown when an enterprise query returns nothing, then finishes the
 * TaxImage_GetQYResult screen it belongs to.
 */
package com.belvetro.taximage;

import android.view.View;

class QueryAlertClickListener implements View.OnClickListener {
	final QueryResultCallback parent;

	QueryAlertClickListener(QueryResultCallback parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		this.parent.owner.canclebuttonAlert();
		this.parent.owner.finish();
	}
}
