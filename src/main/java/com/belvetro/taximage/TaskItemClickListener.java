/*
 * Stores the tapped row of items as selectedTask and hands it to loadPendingTasks. The click
 * position indexes items directly.
 */
package com.belvetro.taximage;

import android.view.View;
import android.widget.AdapterView;

class TaskItemClickListener implements AdapterView.OnItemClickListener {

    final TaxImage_TaskList activity;

    TaskItemClickListener(TaxImage_TaskList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedTask = activity.items.get(position);
        activity.loadPendingTasks(activity.selectedTask);
    }
}
