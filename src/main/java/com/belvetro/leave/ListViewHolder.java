/*
 * Holds the title and time TextViews of one list row, found once when the row is inflated, so
 * ListAdapter can refill them when the row is reused.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class ListViewHolder {
    final DbsxActivity activity;
    TextView titleView;
    TextView timeView;

    public ListViewHolder(DbsxActivity activity, View view) {
        this.activity = activity;
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.timeView = (TextView) view.findViewById(R.id.time);
    }
}
