/*
 * Maps taps on a UITableView menu to screens, starting each from the Activity_qingxiujia given to
 * the constructor. Entry 0 starts QingXiaoJiaActivity and entry 1 starts QingJiaShenHeActivity.
 */
package com.belvetro.leave;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

class QingxiujiaMenuClickListener implements UITableView.ClickListener {
    final Activity_qingxiujia activity;

    QingxiujiaMenuClickListener(Activity_qingxiujia activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int i)
    {
        Intent intent = new Intent();
        // Any other index matches no case, so the tap does nothing.
        switch(i)
        {
        case 0:
            intent = new Intent();
            intent.setClass(activity, QingXiaoJiaActivity.class);
            activity.startActivity(intent);
            break;

        case 1:
            intent = new Intent();
            intent.setClass(activity, QingJiaShenHeActivity.class);
            activity.startActivity(intent);
            break;
        }
    }
}
