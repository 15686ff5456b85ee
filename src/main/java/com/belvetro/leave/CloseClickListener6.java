package com.belvetro.leave;

import android.view.View;

class CloseClickListener6 implements View.OnClickListener
{
    final AddQingJiaActivity activity;

    CloseClickListener6( AddQingJiaActivity paramAddQingJiaActivity)
    {
      this.activity = paramAddQingJiaActivity;
    }

    public void onClick(View paramView)
    {
      // Closes the screen and keeps nothing that was entered.
      this.activity.finish();
    }
  }
