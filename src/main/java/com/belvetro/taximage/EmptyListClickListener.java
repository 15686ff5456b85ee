/*
 * Click handler for the empty-list alert: it dismisses the alert through the load callback's
 * activity, then finishes that activity.
 */
package com.belvetro.taximage;

import android.view.View;

class EmptyListClickListener implements android.view.View.OnClickListener
{
	EmptyListClickListener(RwshListLoadCallback callback)
	{
	    this.callback = callback;
	}

	public void onClick(View view)
	{
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}

	final RwshListLoadCallback callback;

	
}
