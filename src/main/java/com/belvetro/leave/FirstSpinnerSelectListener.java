/*
 * Reacts to year spinner changes by resetting the paging state and loaded rows on the shared
 * screen object, then searching again with the selected year and person code. The first callback
 * only flips selectedYearIndex from 0 to 1, so no search runs for it.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerSelectListener implements
        AdapterView.OnItemSelectedListener {
    final GzrwSelectActivity_TS selectActivity;
    FirstSpinnerSelectListener(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // 年份改变，根据年份再调用search获取数据
        if (selectActivity.selectedYearIndex == 0) {
            // 首次回调时只置标志，不查询
            selectActivity.selectedYearIndex = 1;
        } else {
            // 调用adapter重绘
            selectActivity.adapter.notifyDataSetChanged();

            if (selectActivity.yearDataList.size() > 0) {
                // 选了人员
                if (selectActivity.staffSpinner.getSelectedItemPosition() > 0) {
                    // Position 0 of the person spinner is a prompt entry, so spinner position n
                    // maps to yearDataList index n - 1; e.g. position 3 reads the RYDM code of
                    // entry 2.
                    selectActivity.yearText = selectActivity.yearDataList.get(
                            selectActivity.staffSpinner.getSelectedItemPosition() - 1)
                            .get("RYDM").toString();
                } else {// 未选人员，人员代码为空
                    selectActivity.yearText = "";
                }
            } else {
                // 未选人员，人员代码为空
                selectActivity.yearText = "";
            }

            // 选择年份之后，请求当前年份下所列出的记录
            selectActivity.currentPage = 0;
            // 清空数据集，准备重新加载数据
            selectActivity.dataList.clear();
            // currentPage holds the server's total record count, not a page index, so zeroing it
            // lets the next reply store a fresh total, while page restarts at 1.
            selectActivity.page = 1;
            selectActivity.adapter.notifyDataSetChanged();

            selectActivity.search(selectActivity.yearSpinner.getSelectedItem().toString(),
                    selectActivity.yearText, selectActivity.page);
        }
    }

    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
