package com.belvetro.leave;

import android.view.View;

/**
 * Saves the form through updateLeave with "2" as the final argument; ConfirmLeaveListener differs
 * only by sending "1".
 */
class SaveLeaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  SaveLeaveListener(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.startDateText.getText().toString();
    String str2 = this.activity.endDateText.getText().toString();
    String str3 = this.activity.reasonText.getText().toString();
    // stateNames is read by spinner position, so it must line up with the approver adapter built
    // in LeaveTypeCallback.
    String str4 = (String)this.activity.stateNames.get(this.activity.approverSpinner.getSelectedItemPosition());
    String str5 = this.activity.dayCountText.getText().toString();
    String str6 = this.activity.usedDaysText.getText().toString();
    String str7 = this.activity.startTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String str8 = this.activity.endTimeSpinner.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.updateLeave(this.activity.leaveId, str6, this.activity.leaveTypeCode, str5, str1, str7, str2, str8, str4, str3, this.activity.hasFggx, "2");
  }
}
