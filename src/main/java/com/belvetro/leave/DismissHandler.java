/*
 * Handler that calls cancleCommonDialog on a message whose what is 1; other messages only reach
 * the base handler.
 */
package com.belvetro.leave;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler
{
  final QingJiaActivity_Update activity;

  DismissHandler(QingJiaActivity_Update activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 1)
      this.activity.cancleCommonDialog();
    super.handleMessage(msg);
  }
}
