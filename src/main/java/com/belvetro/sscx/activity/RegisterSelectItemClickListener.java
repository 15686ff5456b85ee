/*
 * Turns a tap on a UITableView row in RegisterselectActivity into the start of one of six query
 * screens, each opened with an explicit Intent built from the activity's context. The positions 0
 * to 5 must match the order of the table's rows, and any other position starts nothing.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView.ClickListener;

import com.selvotix.utils.AppConfig;

/**
 * 注册类信息单击监听
 * 
 */
class RegisterSelectItemClickListener implements ClickListener {
	final RegisterselectActivity activity;

	RegisterSelectItemClickListener(RegisterselectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
		Intent intent = new Intent();
		switch (position) {
		case 0:
			intent.setClass(activity.context, RegChangeSelectActivity.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity.context, RegAccountSelectActivity.class);
			activity.startActivity(intent);
			break;
		case 2:
			intent.setClass(activity.context,RegAccountingSystemSelectActivity.class);
			activity.startActivity(intent);
			break;
		case 3:
			// Only the basic-info screen receives an extra: AppConfig.staffCode under the key
			// "nsrsbhStr".
			intent.putExtra("nsrsbhStr", AppConfig.staffCode);
			intent.setClass(activity.context, BasicInfoActivity.class);
			activity.startActivity(intent);
			break;
		case 4:
			intent.setClass(activity.context, PeopleStateActivity.class);
			activity.startActivity(intent);
			break;
		case 5:
			intent.setClass(activity.context, SureInfoActivity.class);
			activity.startActivity(intent);
			break;
		}
	}
}
