package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

/**
 * Checks that both dates are set, then submits the edit through submitUpdate with "2" as the final
 * argument.
 */
class UpdateSaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateSaveListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.startDateView.getText().toString();
    String str2 = this.activity.endDateView.getText().toString();
    String str3 = this.activity.reasonEdit.getText().toString();
    // approverIdList needs an entry at the spinner's current position, or get throws.
    String str4 = (String)this.activity.approverIdList.get(this.activity.approverSpinner.getSelectedItemPosition());
    String str5 = this.activity.dayCountView.getText().toString();
    String str6 = this.activity.elapsedDaysView.getText().toString();
    String str7 = "AM";
    String str8 = "AM";
    if (this.activity.startTimeSpinner.getSelectedItemPosition() == 1)
      str7 = "PM";
    if (this.activity.endTimeSpinner.getSelectedItemPosition() == 1)
      str8 = "PM";
    // The dates are not trimmed here, so a date made only of spaces passes this check.
    if ("".equals(str1))
      Toast.makeText(this.activity.context, "请选择开始日期！", 0).show();
    else if ("".equals(str2))
      Toast.makeText(this.activity.context, "请选择结束日期！", 0).show();
    else
      this.activity.submitUpdate(this.activity.leaveId, str6, this.activity.leaveTypeCode, str5, str1, str7, str2, str8, str4, str3, this.activity.hasFggx, "2");
  }
}
