/*
 * Sole button of the one-record-only alert raised by SubmitClickListener4; it only closes the
 * alert.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitSelectOneAlertListener implements View.OnClickListener {
  final SubmitClickListener4 parent;

  SubmitSelectOneAlertListener(SubmitClickListener4 parent) {
	  this.parent = parent;
  }
		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();								
		}
}
