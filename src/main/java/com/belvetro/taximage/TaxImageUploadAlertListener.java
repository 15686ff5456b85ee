/*
 * Closes the element list's alert when the button on the task-status warning is pressed; it
 * reaches the activity through the owning click listener.
 */
package com.belvetro.taximage;

import android.view.View;

class TaxImageUploadAlertListener implements View.OnClickListener {
    final TaxImageUploadClickListener owner;

    TaxImageUploadAlertListener(TaxImageUploadClickListener owner){
        this.owner = owner;
    }

	@Override
	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
	}
}
