package com.zendevo.views;

import android.widget.Toast;

import java.util.Date;

class DateToastCallback implements DateSelectListener {
    final CalendarNotice owner;

    DateToastCallback(CalendarNotice paramTpDefaultCalendar) {
        this.owner = paramTpDefaultCalendar;
    }

    public void onDateSelected(Date paramDate) {
        // Shows the selected date as a GMT string in a short toast.
        Toast.makeText(this.owner.getContext(), "" + paramDate.toGMTString(), 0).show();
    }
}
