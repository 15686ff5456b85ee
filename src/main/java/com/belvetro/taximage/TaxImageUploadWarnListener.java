/*
 * Closes the element list's alert after the "no image selected" warning; it reaches the activity
 * through the owning upload click listener.
 */
package com.belvetro.taximage;

import android.view.View;

class TaxImageUploadWarnListener implements View.OnClickListener {
    final TaxImageUploadClickListener owner;

    TaxImageUploadWarnListener(TaxImageUploadClickListener owner){
        this.owner = owner;
    }

	@Override
	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
	}
}
