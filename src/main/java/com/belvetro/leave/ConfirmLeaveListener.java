/*
 * Click handler that gathers the leave form from QingJiaActivity_Select and passes it to
 * updateLeave with "1" as the last argument. Dates, reason, day counts and approver are read as
 * the user left them, with no checks here.
 */
package com.belvetro.leave;

import android.view.View;

class ConfirmLeaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  ConfirmLeaveListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String startDate = this.activity.startDateText.getText().toString();
    String endDate = this.activity.endDateText.getText().toString();
    String reason = this.activity.reasonText.getText().toString();
    // Relies on approverIds and the approver adapter sharing one order; LeaveTypeCallback fills
    // both in the same loop.
    String approverId = this.activity.approverIds.get(this.activity.approverSpinner.getSelectedItemPosition());
    String dayCount = this.activity.dayCountText.getText().toString();
    String usedDays = this.activity.usedDaysText.getText().toString();
    // Spinner position 1 maps to "PM"; every other position, including no selection (-1), maps to
    // "AM".
    String startTime = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String endTime = this.activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.updateLeave(this.activity.leaveId, usedDays, this.activity.leaveTypeCode, dayCount, startDate, startTime, endDate, endTime, approverId, reason, this.activity.hasFggx, "1");
  }
}
