/*
 * A tap on a row without a pathxx value highlights that row; a tap on a row with one calls
 * loadTodoTasks with the path and the row's time.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项目点击监听器
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
    final DbsxActivity activity;

    ListItemClickListener(DbsxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String path = (String) activity.items.get(position).get("pathxx");
        if (TextUtils.isEmpty(path)) {
            activity.adapter.setSelectedPosition(position);
            // notifyDataSetChanged redraws the list, so the earlier highlight is cleared.
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.loadTodoTasks(path, (String) activity.items.get(position).get("time"));
        }
    }
}
