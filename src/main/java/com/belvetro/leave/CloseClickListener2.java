/*
 * Click handler that ends the QingJiaActivity_Select screen it was built with by calling its
 * finish method.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener2
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  CloseClickListener2(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
