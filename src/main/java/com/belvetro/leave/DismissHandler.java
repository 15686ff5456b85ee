package com.belvetro.leave;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler
{
  final QingJiaActivity_Update activity;

  DismissHandler(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // Only what == 1 closes the dialog; other messages just reach the base handler.
    if (paramMessage.what == 1)
      this.activity.cancleCommonDialog();
    super.handleMessage(paramMessage);
  }
}
