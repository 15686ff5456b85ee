/*
 * Click handler for the already-compliant alert raised by the pass button; it only dismisses the
 * alert through the adapter's activity.
 */
package com.belvetro.taximage;

import android.view.View;

class PassAlreadyDoneDismissListener implements android.view.View.OnClickListener
{
	PassAlreadyDoneDismissListener(PassClickListener callback)
	{
	  this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.adapter.activity.canclebuttonAlert();
	}

	final PassClickListener callback;
}
