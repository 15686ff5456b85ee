/*
 * Click handler that opens GzrwActivity from SelectYuBaoActivity with the operator code as czrydm,
 * bpjrName, the text of tv1 as time, and ldpj under the classs key.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class OpenTaskListener implements android.view.View.OnClickListener {
	final SelectYuBaoActivity activity;

	OpenTaskListener(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.context, GzrwActivity.class);
		intent.putExtra("czrydm", activity.operatorCode);
		intent.putExtra("bpjrname", activity.bpjrName);
		intent.putExtra("classs", "ldpj");
		intent.putExtra("time", activity.tv1.getText().toString());
		activity.startActivity(intent);
		// Follows startActivity so the new screen slides in from the right.
		activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}
}
