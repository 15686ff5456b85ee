/*
 * Sole button of the one-record-only alert raised by EditClickListener; it only closes the alert.
 */
package com.belvetro.leave;

import android.view.View;

class EditSelectOneAlertListener implements View.OnClickListener {
  final EditClickListener parent;

  EditSelectOneAlertListener(EditClickListener parent) {
	  this.parent = parent;
  }
		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();
		}
}
