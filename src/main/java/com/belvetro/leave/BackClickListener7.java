package com.belvetro.leave;

import android.view.View;

class BackClickListener7
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  BackClickListener7(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    // Closes without setResult, so the caller gets RESULT_CANCELED.
    this.activity.finish();
  }
}
