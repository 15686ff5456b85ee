/*
 * Reruns the record search on a button click, first zeroing the stored total, clearing the loaded
 * rows and restarting at page 1, so the results replace the old rows instead of being appended to
 * them.
 */
package com.belvetro.leave;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final GzrwSelectActivity_TS selectActivity;
    SearchClickListener(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onClick(View arg0) {
        selectActivity.currentPage = 0;
        selectActivity.dataList.clear();
        selectActivity.page = 1;
        selectActivity.adapter.notifyDataSetChanged();

        // 搜索按钮监听器，调用search方法重新查询
        selectActivity.search(selectActivity.yearSpinner.getSelectedItem()
                .toString(), selectActivity.yearText, selectActivity.page);
    }
}
