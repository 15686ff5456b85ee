/*
 * Handles a tap on a name in the agent dialog. It cancels the dialog, then saves the choice by
 * passing the chosen entry and the warn list's current id to saveRecord.
 */
package com.belvetro.pm;

import android.content.DialogInterface;

class EntrustPersonChoiceListener implements DialogInterface.OnClickListener {
	final private EntrustLookupCallback entrustCallback;
	/**
	 * Holds the ID array from EntrustLookupCallback, in the same order as the names shown in the
	 * dialog.
	 */
	private final String[] names;
	
	EntrustPersonChoiceListener(EntrustLookupCallback entrustCallback, String[] names) {
		this.entrustCallback = entrustCallback;
		this.names = names;
	}

	@Override
	public void onClick(DialogInterface dialog, int index) {  
        dialog.cancel();  
        // The index is the tapped row, and it lines up with the dialog's items, so names[index] is
        // the ID of the person shown in that row.
        this.entrustCallback.listActivity.saveRecord(this.names[index], this.entrustCallback.listActivity.id);
    } 
}
