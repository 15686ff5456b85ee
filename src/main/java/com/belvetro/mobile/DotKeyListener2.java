/*
 * Appends a decimal point to the selected cell only when its text has none anywhere, so each cell
 * holds at most one dot.
 */
package com.belvetro.mobile;

import android.view.View;

class DotKeyListener2 implements View.OnClickListener
{
	  final SmallscaleEnterpriseAnnexIVActivity activity;

	  DotKeyListener2(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
  public void onClick(View v)
  {
    if (!activity.editTexts.get(activity.currentIndex).getText().toString().contains("."))
    	activity.editTexts.get(activity.currentIndex).setText(activity.editTexts.get(activity.currentIndex).getText() + ".");
  }
}
