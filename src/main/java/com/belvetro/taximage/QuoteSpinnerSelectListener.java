/*
 * Copies the spinner choice into TaxImage_QuoteList.selectedValue by indexing owner.typeValues
 * with the selected position, so typeValues must line up with the spinner entries. Clearing the
 * selection leaves the old value in place.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class QuoteSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	final TaxImage_QuoteList owner;

	QuoteSpinnerSelectListener(TaxImage_QuoteList owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
		this.owner.selectedValue = this.owner.typeValues[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
