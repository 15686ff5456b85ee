/*
 * Builds and shows a month picker seeded from the activity's calendar. DatePickedListener writes
 * the chosen year and month into the date field, and ClearDateClickListener clears it. The dialog
 * is stored on the activity as dateChangeListener, whose onDateChanged retitles it. After show,
 * the picker is looked up in the dialog's view tree and its day column is hidden by child
 * position, which differs by platform version.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerShowListener implements android.view.View.OnClickListener {
    final TsgzrwActivity activity;

    DatePickerShowListener(TsgzrwActivity tsgzrwactivity) {
        activity = tsgzrwactivity;
    }

    public void onClick(View view) {
        // A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
        activity.lastIndex = 0;
        activity.dateChangeListener = new DateChangeListener(activity,
                activity, new DatePickedListener(this),
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH));
        // -2 is DialogInterface.BUTTON_NEGATIVE, so the negative slot clears the field instead of
        // only closing.
        activity.dateChangeListener.setButton(-2, "\u53D6\u6D88",
                new ClearDateClickListener(this));
        activity.dateChangeListener.show();
        // Runs after show() so the dialog's views exist to be searched; if no picker is found,
        // nothing is hidden.
        DatePicker datepicker = activity
                .findDatePicker7((ViewGroup) activity.dateChangeListener
                        .getWindow().getDecorView());
        if (datepicker != null) {
            // Versions from HONEYCOMB through ICE_CREAM_SANDWICH match neither branch and keep the
            // day column visible.
            int sdkVersion = TsgzrwActivity
                    .getSDKVersionNumber();
            // hide the day field so only year and month can be picked
            if (sdkVersion < Build.VERSION_CODES.HONEYCOMB)
                ((ViewGroup) datepicker.getChildAt(0)).getChildAt(2)
                        .setVisibility(View.GONE);
            else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                ((ViewGroup) ((ViewGroup) datepicker.getChildAt(0))
                        .getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }
}
