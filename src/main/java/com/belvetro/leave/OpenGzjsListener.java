/*
 * Click handler that opens GzjsActivity from SelectYuBaoActivity, passing the operator code as
 * czrydm, bpjrName, the text of tv1 as time, and SelectYuBaoActivity under the class key.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class OpenGzjsListener implements android.view.View.OnClickListener {
	final SelectYuBaoActivity activity;

	OpenGzjsListener(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.context, GzjsActivity.class);
		intent.putExtra("czrydm", activity.operatorCode);
		intent.putExtra("class", "SelectYuBaoActivity");
		intent.putExtra("bpjrname", activity.bpjrName);
		intent.putExtra("time", activity.tv1.getText().toString());
		activity.startActivity(intent);
		// Called after startActivity so the slide-in-from-right animation replaces the default
		// transition.
		activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}
}
