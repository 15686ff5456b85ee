/*
 * Handles taps on a UITableView menu. Only row 0 has an action, which opens QingJiaShenHeActivity
 * from the host activity; other positions do nothing.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

class LeaveMenuClickListener implements UITableView.ClickListener {
    LeaveMenuClickListener(Activity_qingxiujia activity) {
        this.activity = activity;
    }
    
    public void onClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                Intent intent2 = new Intent();
                intent2.setClass(activity, QingJiaShenHeActivity.class);
                activity.startActivity(intent2);
                break;
        }
    }
    
    final Activity_qingxiujia activity;
}
