/*
 * Receives item clicks from the work list and holds the work activity. Its click method has an
 * empty body, so a tap changes no state.
 */
package com.belvetro.pm;

import android.view.View;
import android.widget.AdapterView;

class WorkItemClickListener implements AdapterView.OnItemClickListener {
	
	final private PersonelManagement_Work workActivity;
	
	WorkItemClickListener(PersonelManagement_Work workActivity) {
		this.workActivity = workActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
	}
}
