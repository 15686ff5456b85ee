/*
 * Handles selections in a spinner of DtpdqkcxMain: every selection empties childItems and records.
 * Position 0 then only refreshes the adapter, while any other position queries with the name of
 * the NamedValue at that index of sjList.
 */
package com.belvetro;

import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.NamedValue;

class SpinnerItemSelectedListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	final DtpdqkcxMain main;
	SpinnerItemSelectedListener(DtpdqkcxMain main) {
		this.main = main;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		if (position != 0) {
			main.childItems.clear();
			main.records.clear();
			main.queryDtPd(((NamedValue) main.sjList.get(position))
					.getName());
		} else {
			main.childItems.clear();
			main.records.clear();
			main.adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
