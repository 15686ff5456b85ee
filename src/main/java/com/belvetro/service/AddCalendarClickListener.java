/*
 * Handles the positive button of the post-booking dialog. It starts the calendar app's
 * LaunchActivity through an explicit component and then closes the booking screen. The package
 * chosen depends on the SDK level. A missing activity is only logged.
 */
package com.belvetro.service;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

class AddCalendarClickListener implements DialogInterface.OnClickListener {
    final BookingResultCallback parent;

    AddCalendarClickListener(BookingResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent calendarIntent = new Intent();
            ComponentName calendarCMP;
            // Build.VERSION.SDK is a string, so it is parsed to an int; level 8 and above pick the
            // com.android.calendar package, lower levels the other one.
            if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                calendarCMP = new ComponentName(
                        "com.android.calendar",
                        "com.android.calendar.LaunchActivity");
            } else {
                calendarCMP = new ComponentName(
                        "com.google.android.calendar",
                        "com.android.calendar.LaunchActivity");
            }
            calendarIntent.setComponent(calendarCMP);
            parent.service.startActivity(calendarIntent);
        } catch (ActivityNotFoundException ActivityNotFoundException) {
            Log.e("ActivityNotFoundException",
                    ActivityNotFoundException.toString());
        }
        // This sits outside the try, so the booking screen is also finished when no calendar
        // activity was found.
        parent.service.finish();
    }
}
