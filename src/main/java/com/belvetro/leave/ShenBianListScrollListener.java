package com.belvetro.leave;

import android.widget.AbsListView;

class ShenBianListScrollListener implements AbsListView.OnScrollListener {
    final KaoHeShenBianActivity activity;

    ShenBianListScrollListener(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount && this.activity.dataList.size() < this.activity.totalCount && !this.activity.loading) {
            if (!"".equals(this.activity.searchEdit.getText().toString())) {
                this.activity.searchEdit.getText().toString();
            } else {
                String keyword = this.activity.defaultKeyword;
            }
        }
    }

    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }
}
