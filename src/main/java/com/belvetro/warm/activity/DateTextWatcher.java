package com.belvetro.warm.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * A new month needs a new query: brings the start button back in place of the look button.
 */
class DateTextWatcher implements TextWatcher {

	final ApprovewarmActivity activity;

	DateTextWatcher(ApprovewarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.startCheckButton.setVisibility(View.VISIBLE);
		activity.lookButton.setVisibility(View.GONE);
	}
}
