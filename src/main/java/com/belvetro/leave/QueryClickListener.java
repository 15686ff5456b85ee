/*
 * Click handler that asks calcEndDate for an end date from the trimmed start date, the start
 * half-day (position 1 is "PM", else "AM"), leaveTypeCode and the trimmed day count.
 */
package com.belvetro.leave;

import android.view.View;

class QueryClickListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  QueryClickListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String startTime = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.calcEndDate(this.activity.startDateText.getText().toString().trim(), startTime, this.activity.leaveTypeCode, this.activity.dayCountText.getText().toString().trim());
  }
}
