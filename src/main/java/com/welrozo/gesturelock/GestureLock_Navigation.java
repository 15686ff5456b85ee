/*
 * Menu page for the pattern lock. Each build first reloads the "on" and "exit" flags from
 * preferences into AppConfig, then fills the table. Row 0 reads "关闭密码" when the lock is on and
 * "设置密码" otherwise. Row 1, "更改密码", is added only when the exit flag is set.
 * NavigationItemClickListener maps the clicked row index to a GestureLockSettings type. onCreate
 * builds the menu once, and onResume clears it and builds it again. Because both run when the
 * screen first appears, the clear is what stops the rows from being added twice.
 */
package com.welrozo.gesturelock;

import android.content.SharedPreferences;
import android.os.Bundle;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class GestureLock_Navigation extends BaseActivity {
    /**
     * These values are sent as the "type" extra and must match the switch cases in
     * GestureLockSettings and its listeners.
     */
    static int TYPE_CLOSE = 1;
    static int TYPE_SET = 2;
    static int TYPE_CHANGE = 3;
    UITableView tableView;
    private SharedPreferences prefs;

    private void loadGestureState() {
        prefs = context.getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE);
        // Both flags default to false when the keys have never been written.
        AppConfig.gestureLockOn = prefs.getBoolean("gesture_lock_on", false);
        AppConfig.gestureLockExit = prefs.getBoolean("gesture_lock_exit", false);
    }

    private void buildMenu() {
        tableView.setClickListener(new NavigationItemClickListener(this));
        BasicItem menuItem;
        // The label chosen here and the type chosen by NavigationItemClickListener both come from
        // the same flag, so row 0 opens the flow its text names.
        if (AppConfig.gestureLockOn) {
            menuItem = new BasicItem("关闭密码");
        } else {
            menuItem = new BasicItem("设置密码");
        }
        menuItem.setDrawable(R.drawable.fangdajing);
        tableView.addBasicItem(menuItem);
        // SubmitClickListener sets both flags true together, and the close and logout paths set
        // both false. In those paths the change row appears only while the lock is on.
        if (AppConfig.gestureLockExit) {
            menuItem = new BasicItem("更改密码");
            menuItem.setDrawable(R.drawable.fangdajing);
            tableView.addBasicItem(menuItem);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadGestureState();
        setContentView(R.layout.gesturelock_navigation);
        setTitle("图形密码");
        addBackListener();
        tableView = (UITableView) findViewById(R.id.tableView);
        buildMenu();
        // Rows added before commit are shown only once commit is called.
        tableView.commit();
    }

    /**
     * The menu is rebuilt on every resume, so it reflects flags changed by GestureLockSettings.
     */
    protected void onResume() {
        super.onResume();
        loadGestureState();
        // Removes the rows from the previous build before the menu is added again.
        tableView.clear();
        buildMenu();
        tableView.commit();
    }
}
