/*
 * Copies a row checkbox's new state into the activity's checkBoxes list at the row's position, so
 * LeaveApprovalAdapter can restore it when the row is rebuilt.
 */
package com.belvetro.leave;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final LeaveApprovalAdapter adapter;
    private final int position;

    CheckChangeListener(LeaveApprovalAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        adapter.activity.checkBoxes.get(position).setChecked(arg1);
    }
}
