/*
 * Holds a list row's title and time text views, looked up once in the constructor so
 * YdzpListAdapter can reuse them for recycled rows.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class YdzpViewHolder {
    final YdzpActivity activity;

    TextView timeView;

    TextView titleView;

    public YdzpViewHolder(YdzpActivity activity, View v) {
        this.activity = activity;
        titleView = (TextView) v.findViewById(R.id.tv_title);
        timeView = (TextView) v.findViewById(R.id.time);
    }
}
