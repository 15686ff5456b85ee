/*
 * Click handler that calls queryEndDate on QingJiaActivity_Update with the trimmed right1 date,
 * leftSpinner2's half ("PM" at position 1, else "AM"), leaveType and the trimmed time2 text.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateQueryListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateQueryListener(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String beginType = this.activity.leftSpinner2.getSelectedItemPosition() == 1 ? "PM" : "AM";
    this.activity.queryEndDate(this.activity.right1.getText().toString().trim(), beginType, this.activity.leaveType, this.activity.time2.getText().toString().trim());
  }
}
