package com.belvetro.leave;

import android.view.View;

/**
 * Asks for the end date from the trimmed start date, half-day, type and day count.
 */
class UpdateQueryListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateQueryListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    String str = this.activity.leftSpinner2.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.queryEndDate(this.activity.right1.getText().toString().trim(), str, this.activity.leaveType, this.activity.time2.getText().toString().trim());
  }
}
