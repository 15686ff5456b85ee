/*
 * Appends a digit to the text of the activity's currently selected cell on click; the digit is
 * computed from the constructor value, and any exception is swallowed.
 */
package com.belvetro.mobile;

import android.view.View;

class DigitKeyListener2 implements View.OnClickListener
{
	  /**
	   * Not appended as is: onClick derives the typed digit from this value.
	   */
	  private final int digit;

	final SmallscaleEnterpriseAnnexIVActivity activity;
	  DigitKeyListener2(SmallscaleEnterpriseAnnexIVActivity activity, int digit)
	  {
	    this.activity = activity;
	    this.digit = digit;
	  }
  public void onClick(View v)
  {
    try
    {
    	// turns the key's view id into the digit it types
    	activity.editTexts.get(activity.currentIndex).setText(activity.editTexts.get(activity.currentIndex).getText().toString()+ (1+digit%2131362881));

      return;
    }
    catch (Exception e)
    {

    }
  }
}
