/*
 * Appends a literal 0 to the selected cell on each click, with no check for leading zeros, so
 * repeated taps give 00, 000 and so on.
 */
package com.belvetro.mobile;

import android.view.View;

class ZeroKeyListener2 implements View.OnClickListener
{
	
	final SmallscaleEnterpriseAnnexIVActivity activity;

	  ZeroKeyListener2(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
  public void onClick(View v)
  {
    activity.editTexts.get(activity.currentIndex).setText(activity.editTexts.get(activity.currentIndex).getText() + "0");
  }
}
