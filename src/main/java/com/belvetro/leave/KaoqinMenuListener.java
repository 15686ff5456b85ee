/*
 * Menu click handler for Activity_kaoqin: the item with id 0 starts
 * KaoHeShenBianShenHe_Main_Activity, and every other id does nothing.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

/**
 * 考勤菜单点击事件
 */
class KaoqinMenuListener implements UITableView.ClickListener {

	final Activity_kaoqin activity;

	KaoqinMenuListener(Activity_kaoqin activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int viewId) {
		Intent toggle = new Intent();

		switch (viewId) {
		case 0:
			toggle = new Intent();
			toggle.setClass(activity, KaoHeShenBianShenHe_Main_Activity.class);
			activity.startActivity(toggle);
			break;
		}
	}
}
