/*
 * Handles the return button of one review row: codes 22 and 26 show an already-not-compliant
 * alert, while any other status opens the reason input panel and stores the row's raw item text in
 * statusText.
 */
package com.belvetro.taximage;

import android.view.View;

class ReturnClickListener implements android.view.View.OnClickListener
{
	 ReturnClickListener(RwshPicturesAdapter adapter, String status, int position)
	 {
	   this.adapter = adapter;
	   this.status = status;
	   this.position = position;
	 }

	 public void onClick(View view)
	 {
		  if ((status.equals("22")) || (status.equals("26"))) {
		    adapter.activity.showbuttonAlert("状态已为不符合！", new ReturnInvalidStatusDismissListener(this), null);
		  } else {
		    adapter.activity.reasonLayout.setVisibility(View.VISIBLE);
		    adapter.activity.statusText = ((String)adapter.activity.items.get(position));
		  }
	 }

	 final RwshPicturesAdapter adapter;
	 private final String status;
	 private final int position;
}
