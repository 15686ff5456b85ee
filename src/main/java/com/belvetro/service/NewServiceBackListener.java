/*
 * Closes the Activity_NewService it was built with when the back view is clicked.
 */
package com.belvetro.service;

import android.view.View;

class NewServiceBackListener implements View.OnClickListener {
    final Activity_NewService activity;

    NewServiceBackListener(Activity_NewService activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
