package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class Gzrw1DatePickerClickListener implements android.view.View.OnClickListener {
    final GzrwActivity1 activity;

    Gzrw1DatePickerClickListener(GzrwActivity1 gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void onClick(View view)
    {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today.
        activity.helperAdapter = new TitleDatePickerDialog2(activity, activity, new StartDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        activity.helperAdapter.show();
        // The picker is looked up only after show(), once the decor view exists.
        DatePicker datePicker = activity.findDatePicker((ViewGroup)activity.helperAdapter.getWindow().getDecorView());
        int sdkVersion;
        // If findDatePicker returns null, no field is hidden.
        if(datePicker != null)
        {
            // hide the third field of the picker; its place in the view tree depends on the SDK level
            sdkVersion = GzrwActivity1.getSdkVersion();
            // Below level 11 the fields are children of the picker's first child, and above 14
            // they sit one level deeper. Levels 11 to 14 hide nothing. View.GONE means
            // the field also takes no space.
            if(sdkVersion < Build.VERSION_CODES.HONEYCOMB)
                ((ViewGroup)datePicker.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            else
            if(sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                ((ViewGroup)((ViewGroup)datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }
}
