/*
 * Confirm button of the edit alert: closes the alert, then starts QingJiaActivity_Update for a
 * result under request code 100.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class EditConfirmListener implements View.OnClickListener {
	     final EditClickListener parent;
		private final String id;

		EditConfirmListener(EditClickListener parent, String id) {
			this.parent = parent;
			this.id = id;
		}

		@Override
		public void onClick(View arg0) {
			parent. activity.canclebuttonAlert();
			Intent intent = new Intent();
			// Only the id is passed here, whereas a row tap in ItemClickListener3 also sends type
			// and content.
			intent.putExtra("id", id);
			  
			intent.setClass(parent.activity, QingJiaActivity_Update.class);
			parent. activity.startActivityForResult(intent, 100);
			parent. activity.overridePendingTransition(R.anim.in_from_right,  R.anim.out_to_left);								}
	}
