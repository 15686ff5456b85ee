/*
 * Click handler that closes the QingJiaActivity_Update screen by calling finish on the activity it
 * holds.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener7
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  BackClickListener7(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
