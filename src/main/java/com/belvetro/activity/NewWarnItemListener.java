/*
 * Opens a warning detail screen for a tapped row of NewWarnActivity's list. The activity class is
 * chosen from the row's TXBZ field, and each value from 2 to 11 maps to one warm activity class.
 * No extras are put on the intent, so the target screen learns nothing about which row was tapped.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;
import com.belvetro.warm.activity.ApprovewarmActivity;
import com.belvetro.warm.activity.AskwarmActivity;
import com.belvetro.warm.activity.AutowarmActivity;
import com.belvetro.warm.activity.BreakwarmActivity;
import com.belvetro.warm.activity.CheckwarmActivity;
import com.belvetro.warm.activity.EarlywarmActivity;
import com.belvetro.warm.activity.ExpriewarmActivity;
import com.belvetro.warm.activity.InwarmActivity;
import com.belvetro.warm.activity.OwewarmActivity;
import com.belvetro.warm.activity.RushwarmActivity;

class NewWarnItemListener implements AdapterView.OnItemClickListener {

    final NewWarnActivity activity;

    NewWarnItemListener(NewWarnActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent();
        // position indexes activity.items directly, with no header offset. TXBZ goes through
        // Integer.parseInt, so a value that is not an integer string throws NumberFormatException
        // and the tap ends there.
        switch (Integer.parseInt(ResponseParser.getField("TXBZ",
                activity.items.get(position)))) {

        // Each case only sets the target class and starts it. For example, a TXBZ of "5" opens
        // RushwarmActivity. There is no default, so values outside 2 to 11, such as 1 or 12, leave
        // the intent unused and nothing opens.
        case 2:
            intent.setClass(activity, InwarmActivity.class);
            activity.startActivity(intent);
            break;

        case 3:
            intent.setClass(activity, OwewarmActivity.class);
            activity.startActivity(intent);
            break;

        case 4:
            intent.setClass(activity, AutowarmActivity.class);
            activity.startActivity(intent);
            break;

        case 5:
            intent.setClass(activity, RushwarmActivity.class);
            activity.startActivity(intent);
            break;

        case 6:
            intent.setClass(activity, AskwarmActivity.class);
            activity.startActivity(intent);
            break;

        case 7:
            intent.setClass(activity, ApprovewarmActivity.class);
            activity.startActivity(intent);
            break;

        case 8:
            intent.setClass(activity, ExpriewarmActivity.class);
            activity.startActivity(intent);
            break;

        case 9:
            intent.setClass(activity, BreakwarmActivity.class);
            activity.startActivity(intent);
            break;

        case 10:
            intent.setClass(activity, EarlywarmActivity.class);
            activity.startActivity(intent);
            break;

        case 11:
            intent.setClass(activity, CheckwarmActivity.class);
            activity.startActivity(intent);
            break;

        }
    }

}
