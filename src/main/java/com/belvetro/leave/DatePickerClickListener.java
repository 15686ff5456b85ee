package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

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
    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is 0-based, as
    // DatePickerDialog expects.
    DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new BeginDateSetListener(this), this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5));
    datePickerDialog.show();
  }
}
