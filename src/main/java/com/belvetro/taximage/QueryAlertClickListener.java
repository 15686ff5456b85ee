package com.belvetro.taximage;

import android.view.View;

class QueryAlertClickListener implements View.OnClickListener {
	final QueryResultCallback parent;

	QueryAlertClickListener(QueryResultCallback paramQueryResultCallback) {
		this.parent = paramQueryResultCallback;
	}

	/**
	 * Dismissing the empty-result alert also finishes the query screen.
	 */
	public void onClick(View paramView) {
		this.parent.owner.canclebuttonAlert();
		this.parent.owner.finish();
	}
}
