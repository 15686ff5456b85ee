package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class GzrwDialogDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final GzrwDateClickListener listener;
    
    GzrwDialogDateSetListener(GzrwDateClickListener gzrwdateclicklistener)
    {
    	listener=gzrwdateclicklistener;
    }

    @Override
    public void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        String s = k < 10 ? (new StringBuilder("0")).append(k).toString() : (new StringBuilder()).append(k).toString();
        // Month and day are zero-padded and j is zero-based. For example, j = 11 and k = 3 give
        // i-12-03.
        if(j < 9)
            listener.activity.endDateView.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(s).toString());
        else
            listener.activity.endDateView.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(s).toString());
    }
}
