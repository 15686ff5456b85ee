/*
 * Click handler that reapplies spinner4's current selection and then calls loadOtherUser on
 * QingJiaActivity_Update.
 */
package com.belvetro.leave;

import android.view.View;

class RefreshClickListener2
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  RefreshClickListener2(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // Setting the position it already has leaves spinner4's choice unchanged.
    this.activity.spinner4.setSelection(this.activity.spinner4.getSelectedItemPosition());
    this.activity.loadOtherUser();
  }
}
