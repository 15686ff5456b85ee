/*
 * Menu row handler for Activity_qingxiujia: id 0 opens QingXiaoJiaActivity, and any other id does
 * nothing because the switch has no other case.
 */
package com.belvetro.leave;

import android.content.Intent;

 class MenuItemClickListener2  implements br.com.dina.ui.widget.UITableView.ClickListener {
	final Activity_qingxiujia activity;

	MenuItemClickListener2(Activity_qingxiujia activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int id) {
		Intent intent = new Intent();
		switch (id) {
		case 0:
			intent.setClass(activity, QingXiaoJiaActivity.class);
			activity.startActivity(intent);
			break;
		}
	}
}
