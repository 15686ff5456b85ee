package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into the start date field as year-MM-dd.
 */
class GzrwDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final GzrwDatePickerClickListener listener;
    
    GzrwDateSetListener(GzrwDatePickerClickListener gzrwdatepickerclicklistener)
    {
    	listener=gzrwdatepickerclicklistener;
    }

    @Override
    public void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        String s = k < 10 ? (new StringBuilder("0")).append(k).toString() : (new StringBuilder()).append(k).toString();
        // j < 9 is the same test as j + 1 < 10, so months before October get a leading zero. Day 7
        // of month index 0 gives i-01-07.
        if(j < 9)
            listener.activity.startDateView.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(s).toString());
        else
            listener.activity.startDateView.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(s).toString());
    }
}
