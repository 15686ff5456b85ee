/*
 * Confirm button of the delete alert: closes the alert first, then calls deleteItem with the
 * captured id and an empty second argument.
 */
package com.belvetro.leave;

import android.view.View;

class DeleteConfirmListener2 implements View.OnClickListener {
	     final DeleteClickListener parent;
		private final String id;

		DeleteConfirmListener2(DeleteClickListener parent, String id) {
			this.parent = parent;
			this.id = id;
		}

		@Override
		public void onClick(View arg0) {
			parent.activity.canclebuttonAlert();
			parent.activity.deleteItem(id, "");
		}
	}
