/*
 * Reacts to menu drawer state changes on the main activity by rotating the menu button and, when
 * the drawer opens, refreshing the title.
 */
package com.belvetro.main;

import com.selvotix.utils.AppConfig;

class DrawerStateListener implements net.simonvt.menudrawer.MenuDrawer.OnDrawerStateChangeListener {

    final MainActivity_V3 owner;

    DrawerStateListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void onDrawerStateChange(int oldState, int newState) {

        // 8: 菜单已打开
        if (newState == 8) {
            owner.menuButton.startAnimation(owner.rotateClockwise);
            if (AppConfig.isLoggedIn) {
                // Logged-in users see their name in the title; otherwise the title invites a tap
                // to log in.
                owner.titleText.setText(AppConfig.userName);
            } else {
                owner.titleText.setText("点击登录...");
            }

        }
        // 0: 菜单已关闭
        if (newState == 0) {
            owner.menuButton.startAnimation(owner.rotateAntiClockwise);
        }
    }

    /**
     * Slide progress is ignored; only settled states start the animations.
     */
    @Override
    public void onDrawerSlide(float openRatio, int offsetPixels) {
    }
}
