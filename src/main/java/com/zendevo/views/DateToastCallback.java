/*
 * Each time a date is selected, shows a short toast with that date in its GMT text form.
 */
package com.zendevo.views;

import android.widget.Toast;

import java.util.Date;

class DateToastCallback implements DateSelectListener {
    final CalendarNotice owner;

    DateToastCallback(CalendarNotice owner) {
        this.owner = owner;
    }

    public void onDateSelected(Date date) {
        Toast.makeText(this.owner.getContext(), "" + date.toGMTString(), Toast.LENGTH_SHORT).show();
    }
}
