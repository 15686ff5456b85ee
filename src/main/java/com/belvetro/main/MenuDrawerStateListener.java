/*
 * Reacts to drawer state changes in MainActivity_V2. On state 8 it rotates the right menu button
 * clockwise and sets the title to AppConfig.userName, or to a login prompt when logged out. On
 * state 0 it rotates the button anticlockwise. Other states and slide events are ignored.
 */
package com.belvetro.main;

import com.selvotix.utils.AppConfig;

import net.simonvt.menudrawer.MenuDrawer;

class MenuDrawerStateListener implements MenuDrawer.OnDrawerStateChangeListener {
	final MainActivity_V2 mainActivity;

	MenuDrawerStateListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onDrawerStateChange(int oldState, int newState) {
		if (newState == 8) {
			// 菜单窗口打开时修改标题栏上的值
			mainActivity.menuRightButton.startAnimation(mainActivity.rotateClockwise);
			if (AppConfig.isLoggedIn) {
				mainActivity.titleView.setText(AppConfig.userName);
			} else {
				mainActivity.titleView.setText("点击登录...");
			}
		}
		if (newState == 0) {
			// 菜单窗口关闭时启动按钮动画
			mainActivity.menuRightButton.startAnimation(mainActivity.rotateAntiClockwise);
		}
	}

	@Override
	public void onDrawerSlide(float openRatio, int offsetPixels) {
	}
}
