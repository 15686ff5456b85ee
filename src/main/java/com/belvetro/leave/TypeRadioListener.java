package com.belvetro.leave;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class TypeRadioListener implements RadioGroup.OnCheckedChangeListener {
	final QingJiaShenHeDetailActivity1 owner;

	TypeRadioListener(QingJiaShenHeDetailActivity1 qingJiaShenHeDetailActivity) {
		this.owner=qingJiaShenHeDetailActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int radioButtonId = group.getCheckedRadioButtonId();
		RadioButton rb = (RadioButton) owner.findViewById(radioButtonId);
		// The checked label goes into both pendingValue and et_yj, so a button must be
		// checked.
		owner.pendingValue=rb.getText().toString();
		owner.et_yj.setText(rb.getText());
	}
}
