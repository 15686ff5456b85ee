/*
 * Click handler for the failure alert after a submission; it dismisses the alert and leaves the
 * list as it is.
 */
package com.belvetro.taximage;

import android.view.View;

class SubmitFailureClickListener implements android.view.View.OnClickListener
{
	SubmitFailureClickListener(RwshSubmitCallback callback)
	{
	   this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.activity.canclebuttonAlert();
	}

	final RwshSubmitCallback callback;


}
