package com.belvetro.mobile;

import android.view.View;

class MinusKeyListener2 implements View.OnClickListener
{
	  final SmallscaleEnterpriseAnnexIVActivity activity;

	  MinusKeyListener2(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
  public void onClick(View v)
    {
    // Allows one minus sign per cell; it is placed before any digits already typed.
    if (!activity.editTexts.get(activity.currentIndex).getText().toString().contains("-"))
        activity.editTexts.get(activity.currentIndex).setText("-" + activity.editTexts.get(activity.currentIndex).getText());
    }
}
