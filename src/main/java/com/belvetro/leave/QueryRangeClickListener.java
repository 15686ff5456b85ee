/*
 * Click handler that passes the trimmed start and end dates, their AM/PM halves and leaveTypeCode
 * to calcLeaveDays. Each half is "PM" only at spinner position 1, so position 0 or no selection
 * gives "AM".
 */
package com.belvetro.leave;

import android.view.View;

class QueryRangeClickListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  QueryRangeClickListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String startTime = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String endTime = this.activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.calcLeaveDays(this.activity.startDateText.getText().toString().trim(), startTime, this.activity.endDateText.getText().toString().trim(), endTime, this.activity.leaveTypeCode);
  }
}
