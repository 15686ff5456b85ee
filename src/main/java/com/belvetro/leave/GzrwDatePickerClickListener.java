/*
 * Opens a GzrwDatePickerDialog on today's date when clicked and stores it in the activity's
 * adapterHolder field. The chosen date goes to a GzrwDateSetListener, which fills the start date
 * field.
 */
package com.belvetro.leave;

import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

class GzrwDatePickerClickListener implements android.view.View.OnClickListener {
    final GzrwActivity activity;
    
    GzrwDatePickerClickListener(GzrwActivity gzrwactivity)
    {
    	activity=gzrwactivity;
    }

    @Override
    public void onClick(View view)
    {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today.
        activity.adapterHolder = new GzrwDatePickerDialog(activity, activity, new GzrwDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // adapterHolder was set in the line above, before the dialog is shown, so the dialog's
        // onDateChanged finds it there when it sets the title.
        activity.adapterHolder.show();
        activity.findDatePicker((ViewGroup)activity.adapterHolder.getWindow().getDecorView());
    }
}
