/*
 * Confirms a GPS record delete: it dismisses the alert, then deletes by taxId and the record's
 * GPSID.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.ResponseParser;

class GpsDeleteConfirmListener implements View.OnClickListener {

    final GpsDeleteClickListener parent;
    private final int position;

    GpsDeleteConfirmListener(GpsDeleteClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.adapter.activity.canclebuttonAlert();
        // gpsItems is read at click time, so the captured position must still be in range.
        parent.adapter.activity.deleteGps(parent.adapter.activity.taxId, ResponseParser.getField("GPSID", parent.adapter.activity.gpsItems.get(position)));
    }
}
