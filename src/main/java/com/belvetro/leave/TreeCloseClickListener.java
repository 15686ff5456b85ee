/*
 * Dismisses the person picker popup without touching personView or assigneeCode, so an earlier
 * choice stays in place.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 树形列表关闭按钮点击监听器
 */
class TreeCloseClickListener implements View.OnClickListener {
    final TreePopupCallback treeCallback;

    TreeCloseClickListener(TreePopupCallback treeCallback) {
        this.treeCallback = treeCallback;
    }

    @Override
    public void onClick(View v) {
        treeCallback.activity.popupWindow.dismiss();
    }
}
