/*
 * Button of the no-records alert: it closes the alert, sets result code 204 for the caller, and
 * finishes the element list.
 */
package com.belvetro.taximage;

import android.view.View;

class NoRecordClickListener implements View.OnClickListener {

	private final ElementListQueryCallback callback;

	NoRecordClickListener(ElementListQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.elementList.canclebuttonAlert();
		callback.elementList.setResult(204);
		callback.elementList.finish();
	}
}
