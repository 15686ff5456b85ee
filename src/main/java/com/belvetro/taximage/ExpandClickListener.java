/*
 * Shows or hides the detail section of one task row. The row's indicator switches between the
 * point_close drawable while the section is open and point_open while it is closed.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.R;

class ExpandClickListener implements View.OnClickListener {

    /**
     * This is the adapter position at the time the row view was built. It is compared on each
     * click against the current size of dataList.
     */
    private final int position;
    private final LinearLayout detailLayout;
    private final ImageView indicator;
    final TaskAdapter adapter;

    ExpandClickListener(TaskAdapter adapter, LinearLayout detailLayout, int position, ImageView indicator) {
        this.adapter = adapter;
        this.detailLayout = detailLayout;
        this.position = position;
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        // Visibility is the only state kept, and it lives in the row's view. A fresh view from
        // TaskAdapter starts from whatever the layout declares.
        if (detailLayout.getVisibility() == View.GONE) {
            detailLayout.setVisibility(View.VISIBLE);
            // Only when the opened row is the last entry of dataList is it scrolled to the top of
            // the list, so its newly shown section can come into view. Other rows are not moved.
            if (position == adapter.activity.dataList.size() - 1) {
                // 最后一条数据时，重新选中展开的资料项
                adapter.activity.listView.setSelectionFromTop(position, 0);
            }
            indicator.setBackgroundDrawable(adapter.activity.getResources().getDrawable(
                    R.drawable.point_close));
        } else {
            detailLayout.setVisibility(View.GONE);
            indicator.setBackgroundDrawable(adapter.activity.getResources().getDrawable(
                    R.drawable.point_open));
        }
    }
}
