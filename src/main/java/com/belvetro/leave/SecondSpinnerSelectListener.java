/*
 * Reacts to person spinner changes by storing the chosen person's RYDM code in yearText, or an
 * empty code for the prompt entry or an empty person list, then resetting paging and the loaded
 * rows and searching again with the current year. Like the year listener, its first callback only
 * sets selectedStaffIndex to 1 and runs no search.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerSelectListener implements
        AdapterView.OnItemSelectedListener {
    final GzrwSelectActivity_TS selectActivity;

    SecondSpinnerSelectListener(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // 选择人员改变，再调用search获取数据
        if (selectActivity.selectedStaffIndex == 0) {
            selectActivity.selectedStaffIndex = 1;
        } else {
            if (selectActivity.yearDataList.size() > 0) {
                // 选择全部，此时yearText赋值为空
                if (position == 0) {
                    selectActivity.yearText = "";
                } else {
                    // 选了某个人员，第一项为提示项，position相应后移一位
                    selectActivity.yearText = selectActivity.yearDataList
                            .get(position - 1).get("RYDM").toString();
                }
            } else {
                selectActivity.yearText = "";
            }
            // 选择人员之后，请求对应的记录
            selectActivity.currentPage = 0;
            // 清空数据集，准备重新加载数据
            selectActivity.dataList.clear();
            selectActivity.page = 1;
            selectActivity.adapter.notifyDataSetChanged();
            // Each search starts from page 1 with an empty list, so the reply replaces the rows
            // rather than extending them.
            selectActivity.search(selectActivity.yearSpinner.getSelectedItem().toString(),
                    selectActivity.yearText, selectActivity.page);
        }
    }

    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
