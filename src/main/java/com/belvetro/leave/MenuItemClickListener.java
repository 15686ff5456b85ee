/*
 * Opens a screen chosen by the menu index: 0 opens KaoHeShenBianActivity, 1 opens
 * KaoHeShenBianShenHe_Main_Activity, and any other index does nothing.
 */
package com.belvetro.leave;

import android.content.Intent;

class MenuItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener
{
	final Activity_kaoqin activity;
	MenuItemClickListener(Activity_kaoqin activity) {
		this.activity = activity;
	}
	//监听菜单的点击事件
	@Override
	public void onClick(int index)
	{
		//创建意图添加需要跳转的Activity
		Intent intent = new Intent();
		//跳转
		switch (index)
		{
			case 0:
			{
				// Each case builds its own explicit Intent aimed at the target activity class.
				intent = new Intent();
				intent.setClass(activity, KaoHeShenBianActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 1:
			{
				intent = new Intent();
				intent.setClass(activity, KaoHeShenBianShenHe_Main_Activity.class);
				activity.startActivity(intent);
				break;
			}
		}
	}
}
