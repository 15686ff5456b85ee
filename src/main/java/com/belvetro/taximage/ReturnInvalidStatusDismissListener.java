/*
 * Click handler for the alert raised when the return button sees status 22 or 26; it only
 * dismisses that alert.
 */
package com.belvetro.taximage;

import android.view.View;

class ReturnInvalidStatusDismissListener implements android.view.View.OnClickListener
{
	ReturnInvalidStatusDismissListener(ReturnClickListener callback)
	{
	    this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.adapter.activity.canclebuttonAlert();
	}

	final ReturnClickListener callback;


}
