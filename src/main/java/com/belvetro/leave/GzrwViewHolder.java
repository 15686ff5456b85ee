/*
 * Holds the title, time and type text views of one task row, found by id once at construction so
 * that recycled rows can be filled without new lookups.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GzrwViewHolder {
    final GzrwActivity activity;
    TextView titleView;
    TextView timeView;
    TextView typeView;

    public GzrwViewHolder(GzrwActivity gzrwactivity, View view) {
        activity = gzrwactivity;
        titleView = (TextView)view.findViewById(R.id.tv_title);
        timeView = (TextView)view.findViewById(R.id.time);
        typeView = (TextView)view.findViewById(R.id.leixing);
    }
}
