/*
 * Sole button of the one-record-only alert raised by ViewDetailClickListener; it only closes the
 * alert.
 */
package com.belvetro.leave;

import android.view.View;

class ViewSelectOneAlertListener implements View.OnClickListener {
  final ViewDetailClickListener parent;

  ViewSelectOneAlertListener(ViewDetailClickListener parent) {
	  this.parent = parent;
  }
		      
		@Override
		public void onClick(View v) {
			
			 parent.activity.canclebuttonAlert();
		}
}
