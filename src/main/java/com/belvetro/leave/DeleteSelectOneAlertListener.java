/*
 * Sole button of the one-record-only alert raised by DeleteClickListener; it just closes the
 * alert.
 */
package com.belvetro.leave;

import android.view.View;

class DeleteSelectOneAlertListener implements View.OnClickListener {
        final DeleteClickListener parent;

        DeleteSelectOneAlertListener(DeleteClickListener parent){
	        this.parent = parent;
        }
		      
		@Override
		public void onClick(View v) {
			
			parent.activity.canclebuttonAlert();
		}
}
