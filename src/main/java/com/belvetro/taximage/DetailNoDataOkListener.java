/*
 * OK button of the empty detail-list alert. It dismisses the alert, then finishes the detail
 * screen with result code 102 for its caller.
 */
package com.belvetro.taximage;

import android.view.View;

class DetailNoDataOkListener implements View.OnClickListener {

    final DetailCallBack parent;

    DetailNoDataOkListener(DetailCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.setResult(102);
        parent.activity.finish();
    }
}
