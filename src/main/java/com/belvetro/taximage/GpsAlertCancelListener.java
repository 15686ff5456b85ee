/*
 * Dismisses the alert that AlbumClickListener shows for a row that needs GPS. No screen opens and
 * no state changes.
 */
package com.belvetro.taximage;

import android.view.View;

class GpsAlertCancelListener implements View.OnClickListener {

    final AlbumClickListener parent;

    GpsAlertCancelListener(AlbumClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.adapter.activity.canclebuttonAlert();
    }
}
