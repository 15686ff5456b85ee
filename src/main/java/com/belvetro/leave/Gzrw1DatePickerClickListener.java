package com.belvetro.leave;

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
        DatePicker view1 = activity.findDatePicker((ViewGroup)activity.helperAdapter.getWindow().getDecorView());
        int i;
        // If findDatePicker returns null, no field is hidden.
        if(view1 != null)
        {
            // hide the third field of the picker; its place in the view tree depends on the SDK level
            i = GzrwActivity1.getSdkVersion();
            // Below level 11 the fields are children of the picker's first child, and above 14
            // they sit one level deeper. Levels 11 to 14 hide nothing. View.GONE means
            // the field also takes no space.
            if(i < 11)
                ((ViewGroup)view1.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            else
            if(i > 14)
                ((ViewGroup)((ViewGroup)view1.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }
}
