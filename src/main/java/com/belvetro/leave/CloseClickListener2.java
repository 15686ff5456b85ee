package com.belvetro.leave;

import android.view.View;

class CloseClickListener2
  implements View.OnClickListener
{
  final QingJiaActivity_Select activity;

  CloseClickListener2(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void onClick(View paramView)
  {
    // Closes the screen without setResult, so the caller gets RESULT_CANCELED.
    this.activity.finish();
  }
}
