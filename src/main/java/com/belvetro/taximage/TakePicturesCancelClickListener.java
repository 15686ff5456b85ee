/*
 * Dismisses TakePicturesActivity's alert when clicked. Unlike the alert-cancel listener, it has no
 * exception guard around the call.
 */
package com.belvetro.taximage;

import android.view.View;

class TakePicturesCancelClickListener implements View.OnClickListener {
    final TakePicturesActivity activity;

    TakePicturesCancelClickListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	//触发事件
    @Override
    public void onClick(View v) {
    	activity.canclebuttonAlert();
    }
}
