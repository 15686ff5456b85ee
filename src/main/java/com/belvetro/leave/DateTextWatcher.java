package com.belvetro.leave;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a year-month field that the date dialog fills. The screens start their search
 * themselves (query button, date dialog), so a change of the text starts nothing here.
 * Used by several screens, hence the plain owner type.
 */
class DateTextWatcher implements TextWatcher {
	final Object owner;

	DateTextWatcher(Object owner) {
		this.owner = owner;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
	}
}
