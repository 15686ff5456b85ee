/*
 * Cancel handler for the delete prompt: it only closes the element list's alert and deletes
 * nothing.
 */
package com.belvetro.taximage;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {

	final DeleteClickListener deleteListener;
	
	DeleteCancelListener(DeleteClickListener deleteListener) {
		this.deleteListener = deleteListener;
	}
	
	@Override
	public void onClick(View v) {
		deleteListener.adapter.elementList.canclebuttonAlert();
	}

}
