/*
 * On click, reapplies the approver spinner's current selection and then asks the activity to load
 * the other approvers.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitClickListener8 implements View.OnClickListener
{
    final AddQingJiaActivity activity;

    SubmitClickListener8( AddQingJiaActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View v)
    {
      this.activity.approverSpinner.setSelection(this.activity.approverSpinner.getSelectedItemPosition());
      this.activity.loadOtherApprovers();
    }
  }
