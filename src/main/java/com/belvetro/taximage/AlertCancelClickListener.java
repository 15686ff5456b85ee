/*
 * Dismisses the status alert that DetailSubmitClickListener shows for a task with status "02" or
 * "04". Nothing else changes.
 */
package com.belvetro.taximage;

import android.view.View;

class AlertCancelClickListener implements View.OnClickListener {

    final DetailSubmitClickListener parent;

    AlertCancelClickListener(DetailSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
    }
}
