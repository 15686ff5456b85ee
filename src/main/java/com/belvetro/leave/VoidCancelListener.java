/*
 * Cancel button of the void confirmation; closes the alert and voids nothing.
 */
package com.belvetro.leave;

import android.view.View;

class VoidCancelListener implements View.OnClickListener {
    final VoidClickListener parent;
     VoidCancelListener(VoidClickListener parent){
    	 this.parent = parent;
     }
			@Override
			public void onClick(View arg0) {
				parent.activity.canclebuttonAlert();								
			}
	}
