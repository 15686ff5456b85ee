/*
 * Closes the result list screen when the user confirms the no-results alert, by finishing the
 * activity held in the query callback.
 */
package com.belvetro.coordinatecorrection;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

	final QueryResponseCallback responseCallback;

	FinishOnClickListener(QueryResponseCallback responseCallback) {
		this.responseCallback = responseCallback;
	}

	@Override
	public void onClick(View v) {
		this.responseCallback.activity.finish();
	}

}
