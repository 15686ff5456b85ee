/*
 * OK button of a rejected-submission alert. It dismisses the alert and leaves the detail screen
 * open.
 */
package com.belvetro.taximage;

import android.view.View;

class SubmitFailListener implements View.OnClickListener {

    final SubmitCallBack parent;

    SubmitFailListener(SubmitCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
    }
}
