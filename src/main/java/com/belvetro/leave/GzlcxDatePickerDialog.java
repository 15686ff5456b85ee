package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Keeps the dialog title in step with the picker as the date changes.
 */
class GzlcxDatePickerDialog extends DatePickerDialog {
    final GzlcxActivity activity;
    
    public GzlcxDatePickerDialog(GzlcxActivity gzlcxiactivity, Context context, android.app.DatePickerDialog.OnDateSetListener ondatesetlistener, int i, int j, int k)
    {
        super(context, ondatesetlistener, i, j, k);
        activity=gzlcxiactivity;
    }

    @Override
    public void onDateChanged(DatePicker datepicker, int i, int j, int k)
    {
        super.onDateChanged(datepicker, i, j, k);
        // The title shows month j + 1 (j is a zero-based index) and day k, each followed by a
        // fixed character.
        activity.adapterHolder.setTitle((new StringBuilder()).append(j + 1).append("\u6708").append(k).append("\u65E5").toString());
    }
}
