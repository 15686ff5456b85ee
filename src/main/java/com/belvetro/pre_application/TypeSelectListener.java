/*
 * Records the spinner's chosen type code into the navigation activity's selectedCode by position.
 */
package com.belvetro.pre_application;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectListener implements AdapterView.OnItemSelectedListener {
	final Pre_application_Navitation activity;

	TypeSelectListener(Pre_application_Navitation activity) {
		this.activity = activity;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long rowid) {
		// Position indexes typeCodes in step with the spinner's typeNames, e.g. position 2 stores
		// 3001.
		activity.selectedCode = activity.typeCodes[position];
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
