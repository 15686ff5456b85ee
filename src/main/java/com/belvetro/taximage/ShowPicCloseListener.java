/*
 * Closes the alert and then finishes ShowPicActivity, so this button leaves the picture screen.
 */
package com.belvetro.taximage;

import android.view.View;

class ShowPicCloseListener implements View.OnClickListener {

    final ShowPicActivity activity;

    ShowPicCloseListener(ShowPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.canclebuttonAlert();
        activity.finish();
    }
}
