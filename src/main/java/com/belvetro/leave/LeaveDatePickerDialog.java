/*
 * A DatePickerDialog that retitles the shared dialog with month and day each time the picker's
 * date changes.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class  LeaveDatePickerDialog extends DatePickerDialog {
      final  QingXiaoJiaActivity activity;
	  public LeaveDatePickerDialog( QingXiaoJiaActivity activity, Context context , OnDateSetListener callBack,  int year,  int monthOfYear,  
	            int dayOfMonth) {
	        super(context, callBack, year, monthOfYear, dayOfMonth);
	        this.activity = activity;
		  
}
	  
	    @Override
	    public void onDateChanged(DatePicker view, int year, int month, int day) {
	        super.onDateChanged(view, year, month, day);
	         // Month is zero-based, so index 4 with day 9 gives "5月9日". It relies on
	         // DatePickerClickListener2 having stored this dialog in activity.datePickerDialog.
	         activity.datePickerDialog.setTitle(new StringBuilder().append(month + 1).append("月")
             .append(day).append("日"));

	    }

}
