/*
 * Listens to selection changes on a spinner of the work screen and holds the work activity. Both
 * of its methods have empty bodies, so a selection triggers no reload or state change.
 */
package com.belvetro.pm;

import android.view.View;
import android.widget.AdapterView;

class WorkSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	
	final private PersonelManagement_Work workActivity;
	
	WorkSpinnerSelectionListener(PersonelManagement_Work workActivity) {
		this.workActivity = workActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int index,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
