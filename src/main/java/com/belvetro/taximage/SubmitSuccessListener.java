/*
 * OK button of an accepted-submission alert. It dismisses the alert and finishes the detail screen
 * with result code 102 for its caller.
 */
package com.belvetro.taximage;

import android.view.View;

class SubmitSuccessListener implements View.OnClickListener {

    final SubmitCallBack parent;

    SubmitSuccessListener(SubmitCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.setResult(102);
        parent.activity.finish();
    }
}
