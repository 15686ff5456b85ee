/*
 * Click handler that collects the QingJiaActivity_Select form and passes it to updateLeave with
 * "2" as the final argument, where ConfirmLeaveListener sends "1". No field is checked before the
 * call.
 */
package com.belvetro.leave;

import android.view.View;

class SaveLeaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  SaveLeaveListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String startDate = this.activity.startDateText.getText().toString();
    String endDate = this.activity.endDateText.getText().toString();
    String reason = this.activity.reasonText.getText().toString();
    // approverIds is read by spinner position, so it must line up with the approver adapter built
    // in LeaveTypeCallback.
    String approverId = this.activity.approverIds.get(this.activity.approverSpinner.getSelectedItemPosition());
    String dayCount = this.activity.dayCountText.getText().toString();
    // When LeaveDaysCallback has set this text, it includes the "天" suffix, which is sent
    // unchanged.
    String usedDays = this.activity.usedDaysText.getText().toString();
    // For both halves, position 1 gives "PM" and anything else gives "AM".
    String startTime = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String endTime = this.activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.updateLeave(this.activity.leaveId, usedDays, this.activity.leaveTypeCode, dayCount, startDate, startTime, endDate, endTime, approverId, reason, this.activity.hasFggx, "2");
  }
}
