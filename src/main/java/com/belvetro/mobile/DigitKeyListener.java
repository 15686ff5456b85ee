/*
 * Appends one digit to the keypad's current field each time its key is clicked.
 */
package com.belvetro.mobile;

import android.view.View;

class DigitKeyListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;
    private final int digit;

	DigitKeyListener(SmallscaleEnterpriseAnnexActivity activity,int digit) {
		this.activity = activity;
        this.digit=digit;
	}

	@Override
	public void onClick(View arg0) {
        try{
            // The text added is (digit % 2131362881) + 1, not digit itself; for example, digit 4
            // appends "5". Exceptions are swallowed.
            activity.editTexts.get(activity.currentIndex).setText(activity.editTexts.get(activity.currentIndex).getText().toString()+((digit%2131362881)+1));
        }
        catch(Exception e){}
	}

}
