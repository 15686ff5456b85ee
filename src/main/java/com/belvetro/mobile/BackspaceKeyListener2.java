/*
 * Deletes the last character of the activity's currently selected cell on each click; an empty
 * cell makes substring throw, and the empty catch leaves it unchanged.
 */
package com.belvetro.mobile;

import android.view.View;

class BackspaceKeyListener2 implements View.OnClickListener
{
	 final SmallscaleEnterpriseAnnexIVActivity activity;

	  BackspaceKeyListener2(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
  public void onClick(View v)
  {
    try
    {
    	activity.editTexts.get(activity.currentIndex).setText(activity.editTexts.get(activity.currentIndex).getText().toString().substring(0, activity.editTexts.get(activity.currentIndex).getText().toString().length() - 1));
      return;
    }
    catch (Exception e)
    {
    }
  }
}
