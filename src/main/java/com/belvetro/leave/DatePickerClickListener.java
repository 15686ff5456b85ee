/*
 * Click handler that opens a date picker preset to the activity's calendar date and hands the
 * chosen date to a BeginDateSetListener built around this listener.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  DatePickerClickListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // The month is 0-based, as DatePickerDialog expects.
    DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new BeginDateSetListener(this), this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH));
    // The dialog is not kept, so its result arrives only through that listener.
    datePickerDialog.show();
  }
}
