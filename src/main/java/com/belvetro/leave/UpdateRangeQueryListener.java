/*
 * Click handler that passes right1 and right2, trimmed, together with the halves from leftSpinner2
 * and leftSpinner3 and the activity's leaveType, to queryLeaveDays. A half is "PM" only when its
 * spinner is at position 1.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRangeQueryListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateRangeQueryListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String beginType = this.activity.leftSpinner2.getSelectedItemPosition() == 1 ? "PM" : "AM";
    String endType = this.activity.leftSpinner3.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.queryLeaveDays(this.activity.right1.getText().toString().trim(), beginType, this.activity.right2.getText().toString().trim(), endType, this.activity.leaveType);
  }
}
