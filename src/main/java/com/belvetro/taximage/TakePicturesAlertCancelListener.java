/*
 * Dismisses TakePicturesActivity's alert when clicked; if closing the alert throws, the whole
 * activity finishes instead.
 */
package com.belvetro.taximage;

import android.view.View;

class TakePicturesAlertCancelListener implements View.OnClickListener {
    final TakePicturesActivity activity;

    TakePicturesAlertCancelListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	@Override
	public void onClick(View view) {
		try{
			// This is the same call as the plain cancel listener, but wrapped so a failure ends
			// the screen.
			activity.canclebuttonAlert();
		}catch(Exception e){
			activity.finish();
		}
	}
}
