/*
 * Dismisses the delete confirmation alert without deleting, reaching the activity through the
 * delete listener's adapter.
 */
package com.belvetro.taximage;

import android.view.View;

class GpsDeleteCancelListener implements View.OnClickListener {

    final GpsDeleteClickListener parent;

    GpsDeleteCancelListener(GpsDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.adapter.activity.canclebuttonAlert();
    }
}
