/*
 * Handles the pass button of one review row: it either warns that the status already matches or
 * submits a new status code for the row's mxid with the current operator code.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.AppConfig;

class PassClickListener implements android.view.View.OnClickListener
{
	 PassClickListener(RwshPicturesAdapter adapter, String status, String mxid)
	 {
	   this.adapter = adapter;
	   this.status = status;
	   this.mxid = mxid;
	 }

	  public void onClick(View view)
	  {
		    // Codes 21 and 25 are caught here first, so the next branch submits 25 only for code
		    // 26.
		    if ((status.equals("21")) || (status.equals("25"))) {
		      adapter.activity.showbuttonAlert("状态已符合！", new PassAlreadyDoneDismissListener(this), null);
		    }
		    else if ((status.equals("25")) || (status.equals("26"))) {
		      adapter.activity.submitYssh(AppConfig.operatorCode, mxid, "25", "");
		    }
		    else {
		      adapter.activity.submitYssh(AppConfig.operatorCode, mxid, "21", "");
		    }
	  }

	  final RwshPicturesAdapter adapter;
	  private final String status;
	  private final String mxid;
}
