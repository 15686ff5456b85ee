/*
 * Tab click listener. Index 3 first asks for the second password through the activity's dialog;
 * any other index switches the view pager straight to that page.
 */
package com.zendevo.rstx;

import android.view.View;

/** 标签点击事件监听类 */
public class TabClickListener implements View.OnClickListener {
    // 标签索引
    private int tabIndex = 0;
    
    final MainActivity activity;
    
    public TabClickListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        // 显示二次密码弹出框
        if (tabIndex == 3) {
            activity.showSecondPasswordDialog();
        } else {
            activity.viewPager.setCurrentItem(tabIndex);
        }        
    }
}
