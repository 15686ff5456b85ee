/*
 * Click handler that reaches the activity through its SaveTaskClickListener owner and calls
 * canclebuttonAlert on it.
 */
package com.belvetro.leave;

import android.view.View;

class DialogCancelListener
  implements View.OnClickListener
{
  final SaveTaskClickListener owner;

  DialogCancelListener(SaveTaskClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    this.owner.activity.canclebuttonAlert();
  }
}
