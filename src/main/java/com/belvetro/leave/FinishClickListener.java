/*
 * Closes the activity passed in at construction as soon as the bound view is clicked.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 关闭按钮点击监听器
 */
class FinishClickListener implements View.OnClickListener {
    final DbsxActivity activity;

    FinishClickListener(DbsxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
