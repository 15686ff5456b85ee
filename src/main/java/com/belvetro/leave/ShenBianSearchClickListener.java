/*
 * Starts a fresh search on the appeal list from the search box: it leaves batch mode, resets
 * paging, rows, totalCount and the status filter, then requests page 1.
 */
package com.belvetro.leave;

import android.view.View;

class ShenBianSearchClickListener implements View.OnClickListener {
    final KaoHeShenBianActivity activity;

    ShenBianSearchClickListener(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String searchText = this.activity.searchEdit.getText().toString();
        this.activity.batchMode = 0;
        this.activity.queryMode = 1;
        this.activity.page = 1;
        // An empty dataList and a zero totalCount let ExceptionQueryCallback read the new total
        // and append from scratch.
        this.activity.dataList.clear();
        this.activity.totalCount = 0;
        this.activity.statusFilter = "";
        this.activity.search(searchText, this.activity.statusFilter, this.activity.page);
    }
}
