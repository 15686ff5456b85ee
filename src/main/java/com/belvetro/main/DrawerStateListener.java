package com.belvetro.main;

import com.selvotix.utils.AppConfig;

class DrawerStateListener implements net.simonvt.menudrawer.k {

    final MainActivity_V3 owner;

    DrawerStateListener(MainActivity_V3 MainActivity_V3) {
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void a(int oldState, int newState) {

        // 8: 菜单已打开
        if (newState == 8) {
            owner.menuIcon.startAnimation(owner.openAnimation);
            if (AppConfig.isLoggedIn) {
                owner.userNameText.setText(AppConfig.userName);
            } else {
                owner.userNameText.setText("点击登录...");
            }

        }
        // 0: 菜单已关闭
        if (newState == 0) {
            owner.menuIcon.startAnimation(owner.closeAnimation);
        }
    }
}
