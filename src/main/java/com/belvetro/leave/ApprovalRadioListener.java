package com.belvetro.leave;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class ApprovalRadioListener implements RadioGroup.OnCheckedChangeListener {
	final QingJiaShenHeDetailActivity owner;

	ApprovalRadioListener(QingJiaShenHeDetailActivity qingJiaShenHeDetailActivity) {
		this.owner=qingJiaShenHeDetailActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The id is read from the group, and a button must be checked, since its label is copied
		// into et_yj.
		int radioButtonId = group.getCheckedRadioButtonId();
		RadioButton rb = (RadioButton) owner.findViewById(radioButtonId);
		owner.et_yj.setText(rb.getText());
	}
}
