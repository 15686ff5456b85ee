/*
 * Click handler that reads the QingJiaActivity_Update form and forwards it, keyed by qxjglId, to
 * leaveUpdate. All fields are read before the date checks, so the approver lookup runs even when a
 * date is blank.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

/**
 * Checks that both dates are set, then submits the edit through leaveUpdate with "2" as the final
 * argument.
 */
class UpdateSaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateSaveListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String begin = this.activity.right1.getText().toString();
    String end = this.activity.right2.getText().toString();
    String reason = this.activity.right3.getText().toString();
    // approverIds needs an entry at the spinner's current position, or get throws.
    String approverId = this.activity.approverIds.get(this.activity.spinner4.getSelectedItemPosition());
    // time1 goes to leaveUpdate's second argument and time2 to its fourth.
    String leaveDays = this.activity.time2.getText().toString();
    String expectedDays = this.activity.time1.getText().toString();
    // Both halves default to "AM" and become "PM" only at spinner position 1.
    String beginType = "AM";
    String endType = "AM";
    if (this.activity.leftSpinner2.getSelectedItemPosition() == 1)
      beginType = "PM";
    if (this.activity.leftSpinner3.getSelectedItemPosition() == 1)
      endType = "PM";
    // Only empty text is rejected; a date made of spaces is not trimmed here and passes.
    if ("".equals(begin))
      Toast.makeText(this.activity.context, "请选择开始日期！", Toast.LENGTH_SHORT).show();
    else if ("".equals(end))
      Toast.makeText(this.activity.context, "请选择结束日期！", Toast.LENGTH_SHORT).show();
    else
      this.activity.leaveUpdate(this.activity.qxjglId, expectedDays, this.activity.leaveType, leaveDays, begin, beginType, end, endType, approverId, reason, this.activity.hasFggx, "2");
  }
}
