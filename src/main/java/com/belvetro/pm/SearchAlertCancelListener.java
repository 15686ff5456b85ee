/*
 * Click handler that closes the search screen's prompt alert through the search field of the
 * SearchClickListener that created it.
 */
package com.belvetro.pm;

import android.view.View;

class SearchAlertCancelListener implements View.OnClickListener {
	final private SearchClickListener searchListener;
	
	SearchAlertCancelListener(SearchClickListener searchListener) {
		this.searchListener = searchListener;
	}

	@Override
	public void onClick(View arg0) {
		// Closing the alert is the only action; the entered keyword stays in the edit box for
		// another try.
		this.searchListener.search.canclebuttonAlert();
	}
}
