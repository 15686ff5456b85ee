/*
 * Acts as the month picker's negative button: it blanks the date text and sets clearDateFlag to 1,
 * so a DateSetListener call arriving afterwards also leaves the text empty, then closes the
 * dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ClearDateListener implements DialogInterface.OnClickListener {

	final DateClickListener owner;
	
	ClearDateListener(DateClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.owner.dateText.setText("");
		owner.owner.clearDateFlag = 1;
		dialog.dismiss();
	}

}
