package com.belvetro.leave;

import android.view.View;

/**
 * 重新加载按钮点击监听器
 */
class ReloadClickListener implements View.OnClickListener {
    final DbsxActivity activity;

    ReloadClickListener(DbsxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resetting pageIndex to 0 lets the next response set the total count again. The list is
        // emptied before page 1 is requested.
        activity.pageIndex = 0;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.startPage = 1;
        // loading is reset too, so page 1 is asked for even while another load is running; that
        // load's reply is dropped.
        activity.loading = false;
        if (!activity.loading) {
            activity.loadPage(activity.startPage);
        }
    }
}
