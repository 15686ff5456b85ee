/*
 * Handles taps on the warn list. It stores the tapped record's ID in listActivity.id and then
 * starts the agent lookup. That lookup's reply goes to EntrustLookupCallback, and a later
 * saveRecord call reads the same id.
 */
package com.belvetro.pm;

import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class WarnListItemClickListener implements AdapterView.OnItemClickListener {
	final private PersonelManagement_WarnList listActivity;
	
	WarnListItemClickListener(PersonelManagement_WarnList listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// The list position is shifted down by one before indexing items, so position 1 reads
		// items.get(0).
		this.listActivity.id = ResponseParser.getValue("ID", this.listActivity.items.get(index-1));
		// id must be set before loadAgents, because the save step later pairs the chosen agent
		// with this id.
		this.listActivity.loadAgents();
	}

}
