/*
 * Starts a new task search. It clears the held rows and resets itemCount to 0, so TaskCallBack
 * rereads the total, then loads page 1.
 */
package com.belvetro.taximage;

import android.view.View;

class TaskQueryClickListener implements View.OnClickListener {

    final TaxImage_TaskList activity;

    TaskQueryClickListener(TaxImage_TaskList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.items.clear();
        activity.itemCount = 0;
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
