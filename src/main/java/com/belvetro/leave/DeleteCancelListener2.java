/*
 * Cancel button of the delete confirmation; it closes the alert through canclebuttonAlert and
 * deletes nothing.
 */
package com.belvetro.leave;

import android.view.View;

class DeleteCancelListener2 implements View.OnClickListener {
	   final DeleteClickListener parent;
	   DeleteCancelListener2(DeleteClickListener parent){
		    this.parent = parent;
	   }
		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();							
		}
}
