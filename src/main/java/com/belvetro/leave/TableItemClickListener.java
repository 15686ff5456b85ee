/*
 * Maps a tapped row index of the table shown by Szrs_grzh to a detail activity for rows 0 through
 * 9. Each launch is followed by the same right-to-left slide. Rows 1 through 4 pass the operator
 * code from AppConfig as "czrydm"; the other rows send no extras. Any other index starts nothing.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

class TableItemClickListener implements UITableView.ClickListener {
    final Szrs_grzh activity;

    TableItemClickListener(Szrs_grzh szrs_grzh) {
        activity = szrs_grzh;
    }

    public void onClick(int i) {
        Intent intent;
        intent = new Intent();
        // Cases match row positions, so they must follow the table's row order.
        switch (i) {
        // Row 0 opens GrjbxxActivtiy with an empty intent.
        case 0:
            intent.setClass(activity.context, GrjbxxActivtiy.class);
            activity.startActivity(intent);
            // The transition must follow startActivity immediately to apply to this launch.
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        // Rows 1, 3 and 4 reuse the shared intent and add only "czrydm", read from AppConfig at
        // tap time.
        case 1:
            intent.setClass(activity.context, GrzwxxActivtiy.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 2:
            Intent intent1;

            // Row 2 builds a second intent but fills it the same way as rows 1, 3 and 4.
            intent1 = new Intent();
            intent1.setClass(activity.context, GrjlxxActivtiy.class);
            intent1.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent1);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 3:
            intent.setClass(activity.context, GrnlsjxxActivtiy.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 4:
            intent.setClass(activity.context, GrxlxwxxActivtiy.class);
            intent.putExtra("czrydm", AppConfig.operatorCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        // Rows 5 and 6 send no operator code, like row 0.
        case 5:
            intent.setClass(activity.context, GrzzmmxxActivtiy.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 6:
            intent.setClass(activity.context, GrjtcyxxActivtiy.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        // Rows 7, 8 and 9 open the assessment, reward and punishment screens with no extras.
        case 7:
            intent.setClass(activity.context, GrkhxxActivtiy.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 8:
            intent.setClass(activity.context, GrjlzjxxActivtiy.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        case 9:
            intent.setClass(activity.context, GrcjxxActivtiy.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            break;
        // Indexes outside 0 to 9, including negative ones, start nothing and play no transition.
        default:
            break;
        }

    }
}
