/*
 * Click handler that opens QingXiuJia_SHlcActivity with the activity's leaveId as the "id" extra,
 * then slides the new screen in from the right.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class OpenLeaveListListener
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  OpenLeaveListListener(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent();
    intent.putExtra("id", this.activity.leaveId);
    intent.setClass(this.activity.context, QingXiuJia_SHlcActivity.class);
    this.activity.startActivity(intent);
    // overridePendingTransition must follow startActivity to apply to this transition.
    this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
  }
}
