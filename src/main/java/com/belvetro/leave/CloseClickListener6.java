/*
 * Closes the AddQingJiaActivity it was built with whenever the attached view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener6 implements View.OnClickListener
{
    final AddQingJiaActivity activity;

    CloseClickListener6( AddQingJiaActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View v)
    {
      this.activity.finish();
    }
  }
