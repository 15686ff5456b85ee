/*
 * Asks for confirmation before deleting the GPS record at a fixed list position, passing that
 * position to the confirm listener and giving cancel a plain dismiss.
 */
package com.belvetro.taximage;

import android.view.View;

class GpsDeleteClickListener implements View.OnClickListener {

    final GpsListAdapter adapter;
    private final int position;

    GpsDeleteClickListener(GpsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showbuttonAlert("确定要删除这条GPS记录？", new GpsDeleteConfirmListener(this, position), new GpsDeleteCancelListener(this));
    }
}
