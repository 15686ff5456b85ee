/*
 * Opens ApprovewarmListActivity from the look button. It passes the text in the activity's
 * dateEdit, read at click time, as the "condition" extra.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.view.View;

class ApprovewarmDetailClickListener implements View.OnClickListener {

	final ApprovewarmCallBack parent;

	ApprovewarmDetailClickListener(ApprovewarmCallBack parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
	    Intent intent = new Intent();
	    // The date text is read when the button is clicked, not when the query ran, so an edit
	    // made in between changes the list shown.
	    intent.putExtra("condition",parent.activity.dateEdit.getText().toString());
	    intent.setClass(parent.activity.context, ApprovewarmListActivity.class);
	    parent.activity.startActivity(intent);

	}
}
