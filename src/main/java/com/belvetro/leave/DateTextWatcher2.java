package com.belvetro.leave;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on the year-month field of QingXiuJiaDaiShenHeActivity.
 * The field is filled by the date dialog, whose listeners and the query button already start
 * the searches, so nothing more happens on a change.
 */
class DateTextWatcher2 implements TextWatcher {
	DateTextWatcher2(QingXiuJiaDaiShenHeActivity owner) {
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
