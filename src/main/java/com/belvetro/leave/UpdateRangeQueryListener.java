package com.belvetro.leave;

import android.view.View;

/**
 * Asks for the leave days between the trimmed dates; position 1 of either spinner means "PM".
 */
class UpdateRangeQueryListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateRangeQueryListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.leftSpinner2.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String str2 = this.activity.leftSpinner3.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.queryLeaveDays(this.activity.right1.getText().toString().trim(), str1, this.activity.right2.getText().toString().trim(), str2, this.activity.leaveType);
  }
}
