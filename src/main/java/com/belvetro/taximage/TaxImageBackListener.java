/*
 * Leaves the element list with result code 204 and a slide-back animation when clicked.
 */
package com.belvetro.taximage;

import android.view.View;

import com.welrozo.R;

class TaxImageBackListener implements View.OnClickListener {
    final TaxImage_ElementList activity;

    TaxImageBackListener(TaxImage_ElementList activity){
        this.activity = activity;
    }


	@Override
	public void onClick(View view) {
		//离开动画
		activity.setResult(204);
		// The result must be set before finish for the caller to receive 204.
		activity.finish();
		// overridePendingTransition is called right after finish so these animations replace the
		// default exit.
		activity.overridePendingTransition(R.anim.back_in_from_left, R.anim.back_out_to_right);
	}
}
