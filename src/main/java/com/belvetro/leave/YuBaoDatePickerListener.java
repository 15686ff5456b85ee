/*
 * Click handler that opens a YuBaoDatePickerDialog seeded from the activity's calendar field,
 * keeps it in logHolder, and hides the picker's day column so a year and month are picked. A fresh
 * YuBaoDateSetListener receives the choice on each open.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class YuBaoDatePickerListener implements View.OnClickListener {
    final YuBaoActivity activity;

    YuBaoDatePickerListener(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logHolder = new YuBaoDatePickerDialog(activity, activity, new YuBaoDateSetListener(this), activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DATE));
        // show() comes before the decor view is searched, so the picker exists when
        // findDatePicker9 walks it.
        activity.logHolder.show();

        DatePicker pd = activity.findDatePicker9((ViewGroup) activity.logHolder.getWindow().getDecorView());
        if (pd != null) {
            // Hide the day column so only year and month can be picked
            int sdkVersion = YuBaoActivity.sdkVersion();
            // Index 2 is taken as the day column; no branch covers Honeycomb through Ice Cream
            // Sandwich, so there the day stays visible.
            if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                ((ViewGroup) pd.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            } else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ((ViewGroup) ((ViewGroup) pd.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
        }
    }
}
