/*
 * Closes TakePicturesActivity when the bound view is clicked. It sets no result first, so a caller
 * waiting for one sees RESULT_CANCELED.
 */
package com.belvetro.taximage;

import android.view.View;

class TakePicturesFinishListener implements View.OnClickListener {
    final TakePicturesActivity activity;

    TakePicturesFinishListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	@Override
    public void onClick(View v) {
        //关闭Activity
        activity.finish();
    }
}
