/*
 * Puts the GPS record at a list position into edit mode, loading its GPSID into keyword and its
 * latitude and longitude into the edit views.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.LinearLayout;

import com.selvotix.utils.ResponseParser;

class GpsItemClickListener implements View.OnClickListener {

    final GpsListAdapter adapter;
    private final LinearLayout layout;
    private final int position;

    GpsItemClickListener(GpsListAdapter adapter, LinearLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Entering edit mode shows the upper panel, hides the lower one, hides this row's layout,
        // and disables locate, save and the list until ModifyOfficeConfirmListener enables them
        // again. The check skips this step when edit mode is already open, so only the fields are
        // reloaded.
        if (adapter.activity.aboveLayout.getVisibility() == View.GONE) {
            adapter.activity.aboveLayout.setVisibility(View.VISIBLE);
            adapter.activity.belowLayout.setVisibility(View.GONE);
            adapter.activity.getGpsButton.setEnabled(false);
            adapter.activity.saveButton.setEnabled(false);
            adapter.activity.listView.setEnabled(false);
            layout.setVisibility(View.GONE);
        }
        adapter.activity.keyword = ResponseParser.getField("GPSID", adapter.activity.gpsItems.get(position));
        adapter.activity.latFView.setText(ResponseParser.getField("GPS_LAT", adapter.activity.gpsItems.get(position)));
        adapter.activity.lonFView.setText(ResponseParser.getField("GPS_LON", adapter.activity.gpsItems.get(position)));
    }
}
