/*
 * Cancel button of the edit confirmation; closes the alert without opening the editor.
 */
package com.belvetro.leave;

import android.view.View;

class EditCancelListener implements View.OnClickListener {
   final EditClickListener parent;
EditCancelListener(EditClickListener parent) {
	   this.parent = parent;
   }

		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();								
		}
}
