package com.belvetro.leave;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on the date search field of the leave, task and attendance-review lists. The field is
 * filled by the date dialog, whose listeners and the query button already start the searches, so
 * nothing more happens on a change.
 */
class DateTextWatcher implements TextWatcher {
	DateTextWatcher(Object owner) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
