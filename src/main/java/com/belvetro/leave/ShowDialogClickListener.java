/*
 * Asks the activity to load departments when the bound view is clicked; the handler does nothing
 * else.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 点击后加载部门列表
 */
class ShowDialogClickListener implements View.OnClickListener {
    final AddTsGzrwActivity activity;

    ShowDialogClickListener(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDepartments();
    }
}
