package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

class DatePickerClickListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  DatePickerClickListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is 0-based, as
    // DatePickerDialog expects.
    DatePickerDialog localDatePickerDialog = new DatePickerDialog(this.activity, new BeginDateSetListener(this), this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5));
    localDatePickerDialog.show();
  }
}
