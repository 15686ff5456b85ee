/*
 * Copies a row checkbox's new checked state onto the matching entry in activity.checkBoxes, so the
 * state survives when the adapter rebuilds the row view.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class TaskCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final int position;
    final TaskListAdapter5 adapter;

    TaskCheckChangeListener(TaskListAdapter5 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((CheckBox)this.adapter.activity.checkBoxes.get(this.position)).setChecked(isChecked);
    }
}
