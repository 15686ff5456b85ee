/*
 * Click handler that opens a YdzpDatePickerDialog seeded from the given calendar, stores it in the
 * activity's scrollHolder, and hides the picker's day column so a year and month are chosen. The
 * picked value goes to YdzpDateSetListener2.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class YdzpDatePickerListener implements View.OnClickListener {
    final YdzpActivity activity;

    private final Calendar calendar;

    YdzpDatePickerListener(YdzpActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        activity.scrollHolder = new YdzpDatePickerDialog(activity, activity, new YdzpDateSetListener2(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // show() comes before the decor view is searched, so the dialog's content, including the
        // picker, exists when findDatePicker8 walks it.
        activity.scrollHolder.show();
        DatePicker pd = activity.findDatePicker8((ViewGroup) activity.scrollHolder.getWindow().getDecorView());
        if (pd != null) {
            // Hide the day column so only year and month can be picked
            int sdkVersion = YdzpActivity.sdkVersion();
            // Index 2 is taken as the day column; no branch covers versions from Honeycomb through
            // Ice Cream Sandwich, so there all three columns stay visible.
            if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                ((ViewGroup) pd.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            } else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ((ViewGroup) ((ViewGroup) pd.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
        }
    }
}
