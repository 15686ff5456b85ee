/*
 * Cancel button of the submit confirmation; closes the alert and submits nothing.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitCancelListener2 implements View.OnClickListener {
          final SubmitClickListener4 parent;
	SubmitCancelListener2(SubmitClickListener4 parent) {
		   this.parent = parent;
	      }

			      
			@Override
			public void onClick(View v) {
				
				parent.activity.canclebuttonAlert();								
			}
	}
