/*
 * Sole button of the one-record-only alert raised by VoidClickListener; it only closes the alert.
 */
package com.belvetro.leave;

import android.view.View;

class VoidSelectOneAlertListener implements View.OnClickListener {
   final VoidClickListener parent; 

    VoidSelectOneAlertListener(VoidClickListener parent){
    	this.parent = parent;
    }
		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();								
		}
}
