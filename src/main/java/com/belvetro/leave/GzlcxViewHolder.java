/*
 * Holds the title, time and type text views of one list row, found by id once at construction so
 * that recycled rows skip the lookups.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class GzlcxViewHolder {
    final GzlcxActivity activity;
    TextView titleView;
    TextView timeView;
    TextView typeView;
    
    
    public GzlcxViewHolder(GzlcxActivity gzlcxiactivity, View view)
    {
    	activity=gzlcxiactivity;
        titleView = (TextView)view.findViewById(R.id.tv_title);
        timeView = (TextView)view.findViewById(R.id.time);
        typeView = (TextView)view.findViewById(R.id.leixing);
    }

}
