/*
 * Date picker dialog that keeps a title in step with the picked date. Each time the picker's date
 * changes, it runs the standard handling and then rewrites the title of the dialog stored in the
 * activity's adapterHolder field.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class GzlcxDatePickerDialog extends DatePickerDialog {
    final GzlcxActivity activity;
    
    public GzlcxDatePickerDialog(GzlcxActivity gzlcxiactivity, Context context, android.app.DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth)
    {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        activity=gzlcxiactivity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // The base method runs first, so the title set below replaces whatever title it leaves.
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        // The title shows the zero-based month + 1 and the day, each followed by a
        // fixed character.
        activity.adapterHolder.setTitle((new StringBuilder()).append(monthOfYear + 1).append("\u6708").append(dayOfMonth).append("\u65E5").toString());
    }
}
