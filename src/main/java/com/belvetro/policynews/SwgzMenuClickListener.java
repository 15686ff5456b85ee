/*
 * Routes a row tap in SwgzActivity1's UITableView menu to the screen for that row and starts it
 * with a right-to-left slide. Rows 0 and 2 to 6 each open one activity; index 1 and any other
 * index fall to default and do nothing.
 */
package com.belvetro.policynews;

import android.content.Intent;

import com.callerix.zhongshui.activity.NFLActivity;
import com.belvetro.tool.AreaActivity1;
import com.welrozo.R;

class SwgzMenuClickListener implements br.com.dina.ui.widget.UITableView.ClickListener {
    final SwgzActivity1 activity;

    SwgzMenuClickListener(SwgzActivity1 activity1) {
        this.activity = activity1;
    }

    @Override
    public void onClick(int index) {
        Intent intent = new Intent();
        // break and return act alike here because nothing follows the switch.
        switch (index) {
            case 0:
                // The class is resolved against activity.context while the activity itself starts
                // it, so that field has to be set before any row is tapped.
                intent.setClass(activity.context, BsznActivity1.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case 2:
                // This branch builds its own Intent instead of reusing the one made above. In both
                // cases the target class is set before startActivity.
                Intent intent1 = new Intent();
                intent1.setClass(activity.context, AreaActivity1.class);
                activity.startActivity(intent1);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case 3:
                intent.setClass(activity.context, ZcsdActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;

            case 4:
                intent.setClass(activity.context, Nsrxt.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;

            case 5:
                intent.setClass(activity.context, ZnjzsActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;

            case 6:
                intent.setClass(activity.context, NFLActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;

            default:
                break;
        }
    }
}
