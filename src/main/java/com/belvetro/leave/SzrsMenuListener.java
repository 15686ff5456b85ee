/*
 * Maps taps on the SzrsActivity menu table to screens: items 0 to 3 open DbsxActivity,
 * GzjsActivity, LdpjActivity and YdzpActivity, each sliding in from the right.
 */
package com.belvetro.leave;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

class SzrsMenuListener implements br.com.dina.ui.widget.UITableView.ClickListener {
	final SzrsActivity activity;

	SzrsMenuListener(SzrsActivity szrsactivity) {
		super();
		activity = szrsactivity;
	}

	@Override
	public void onClick(int item) {
		Intent intent = new Intent();
		// An item index outside 0 to 3 matches no case and does nothing.
		switch (item) {
		case 1:
			intent.setClass(activity.context, GzjsActivity.class);
			// The operator code comes from the global AppConfig, not from the activity.
			intent.putExtra("czrydm", AppConfig.operatorCode);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 2:
			intent = new Intent();
			intent.setClass(activity.context, LdpjActivity.class);
			intent.putExtra("czrydm", AppConfig.operatorCode);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 3:
			intent.setClass(activity.context, YdzpActivity.class);
			intent.putExtra("czrydm", AppConfig.operatorCode);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case 0:
			// Item 0 is the only one sent without a czrydm extra.
			intent.setClass(activity.context, DbsxActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;

		}
	}

}
