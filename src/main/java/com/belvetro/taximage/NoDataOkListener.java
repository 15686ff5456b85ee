/*
 * OK button of the empty task-list alert. It dismisses the alert and finishes the task list screen
 * without a result code.
 */
package com.belvetro.taximage;

import android.view.View;

class NoDataOkListener implements View.OnClickListener {

    final TaskCallBack parent;

    NoDataOkListener(TaskCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.finish();
    }
}
