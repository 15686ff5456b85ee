/*
 * Turns a clicked menu row into a GestureLockSettings launch carrying "title" and "type" extras.
 * Row 0 chooses close or set from AppConfig.gestureLockOn, row 1 always chooses change, and any
 * other index does nothing.
 */
package com.welrozo.gesturelock;

import android.content.Intent;

import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;

class NavigationItemClickListener implements UITableView.ClickListener {
    final GestureLock_Navigation activity;

    NavigationItemClickListener(final GestureLock_Navigation activity) {
        this.activity = activity;
    }

    public void onClick(int index) {
        Intent intent = new Intent();
        String title;
        int type;
        switch (index) {
            case 0:
                // Reads the static flag, which GestureLock_Navigation reloaded from preferences on
                // its last create or resume.
                if (AppConfig.gestureLockOn) {
                    title = "关闭密码";
                    type = GestureLock_Navigation.TYPE_CLOSE;
                } else {
                    title = "设置密码";
                    type = GestureLock_Navigation.TYPE_SET;
                }
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                intent.setClass(activity.context, GestureLockSettings.class);
                activity.startActivity(intent);
                return;
            // Row 1 exists only when the exit flag is set, so this case is reachable only then.
            case 1:
                title = "修改密码";
                type = GestureLock_Navigation.TYPE_CHANGE;
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                intent.setClass(activity.context, GestureLockSettings.class);
                activity.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
