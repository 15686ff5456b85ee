/*
 * Row 0 opens SmallscaleListActivity and row 1 opens CheckOldActivity when a user is logged in.
 * Otherwise each row opens LoginActivity for a result, with request code 1 for row 0 and 7 for row
 * 1. Other positions do nothing.
 */
package com.belvetro;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.belvetro.mobile.SmallscaleListActivity;

class MobileListItemClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {
    private final Activity_mobile_list activity;

    MobileListItemClickListener(Activity_mobile_list activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent();
        // Cases follow the row position in the table, so reordering rows means changing these
        // numbers.
        switch (position) {
            case 0:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(activity.context, SmallscaleListActivity.class);
                    activity.startActivity(intent);
                } else {
                    intent.setClass(activity.context, LoginActivity.class);
                    // The distinct request codes let the returning result be told apart by row.
                    activity.startActivityForResult(intent, 1);
                }
                break;
            case 1:
                if (AppConfig.isLoggedIn) {
                    intent.setClass(activity.context, CheckOldActivity.class);
                    activity.startActivity(intent);
                } else {
                    intent.setClass(activity.context, LoginActivity.class);
                    activity.startActivityForResult(intent, 7);
                }
                break;
            default:
                break;
        }
    }
}
