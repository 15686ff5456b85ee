package com.belvetro.leave;

import android.view.View;

/**
 * Asks the activity for the leave days between the trimmed start and end dates.
 */
class QueryRangeClickListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  QueryRangeClickListener(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void onClick(View paramView)
  {
    // Each half-day spinner maps position 1 to "PM" and anything else to "AM".
    String str1 = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String str2 = this.activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.calcLeaveDays(this.activity.startDateText.getText().toString().trim(), str1, this.activity.endDateText.getText().toString().trim(), str2, this.activity.leaveTypeCode);
  }
}
