/*
 * Click handler for the unsupported-video alert on the query result screen; it reaches the
 * activity through the item listener and its adapter, then dismisses the alert.
 */
package com.belvetro.taximage;

import android.view.View;

class ResultVideoUnsupportedDismissListener implements android.view.View.OnClickListener
{
	   ResultVideoUnsupportedDismissListener(ResultItemClickListener adapter)
	   {
		  this.adapter = adapter;
	   }
	   
	   public void onClick(View view)
	   {
	     adapter.adapter.activity.canclebuttonAlert();
	   }
	  
	   final ResultItemClickListener adapter;
}
