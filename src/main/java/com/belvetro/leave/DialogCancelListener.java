package com.belvetro.leave;

import android.view.View;

class DialogCancelListener
  implements View.OnClickListener
{
  final SaveTaskClickListener owner;

  DialogCancelListener(SaveTaskClickListener paramSaveTaskClickListener)
  {
    this.owner = paramSaveTaskClickListener;
  }

  @Override
  public void onClick(View paramView)
  {
    // Reaches the activity through the owning SaveTaskClickListener to close the button alert.
    this.owner.activity.canclebuttonAlert();
  }
}
