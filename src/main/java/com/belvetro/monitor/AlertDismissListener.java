/*
 * Button handler for the empty-result alert; it calls canclebuttonAlert on the activity held by
 * the given QueryCallback.
 */
package com.belvetro.monitor;

import android.view.View;

class AlertDismissListener implements View.OnClickListener
{
	  final QueryCallback callback;

  AlertDismissListener(QueryCallback callback)
  {
    this.callback = callback;
  }

  public void onClick(View v)
  {
    callback.activity.canclebuttonAlert();
  }
}
