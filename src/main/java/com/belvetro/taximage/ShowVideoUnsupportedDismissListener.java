/*
 * Click handler for the unsupported-video alert on the review image list; it reaches the activity
 * through the picture listener and its adapter, then dismisses the alert.
 */
package com.belvetro.taximage;

import android.view.View;

class ShowVideoUnsupportedDismissListener implements android.view.View.OnClickListener
{
	ShowVideoUnsupportedDismissListener(ShowPictureClickListener2 adapter)
    {
	   this.adapter = adapter;
    }

	public void onClick(View view)
	{
		adapter.adapter.activity.canclebuttonAlert();
	}

	final ShowPictureClickListener2 adapter;


}
