/*
 * Checks the settings screens under Robolectric with `StandIn` serving the "start" data. Every
 * test starts logged in as operator U01 with the gesture lock off, because the screens route on
 * `AppConfig.isLoggedIn` and send `operatorCode` in their requests. `tearDown` turns the lock off
 * again, since `AppConfig` fields are static and would carry over to later tests. The helpers
 * build the navigation screen and return the class it started, check a custom dialog's message and
 * press one of its buttons, and type into a field.
 */
package com.belvetro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belvetro.LoginActivity;
import com.belvetro.main.ChangePassword;
import com.belvetro.main.MainActivity_V3;
import com.belvetro.main.SzrsChangePassword;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;
import com.welrozo.gesturelock.GestureLock;
import com.welrozo.gesturelock.GestureLock_Navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 7: settings (password change, gesture lock, 数字人事 password). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public StandIn server = new StandIn("start");

    /**
     * Activities started from the navigation rows are recorded on the application's shadow, so
     * `row` and the logout check read them there.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        AppConfig.operatorCode = "U01";
    }

    @After
    public void tearDown() {
        AppConfig.gestureLockOn = false;
    }

    /**
     * Builds a fresh navigation screen on each call and clicks child `index * 2`, as the rows sit
     * at even child positions: row 3 is child 6.
     */
    private String row(int index) {
        Settings_Navigation settings = Robolectric.buildActivity(Settings_Navigation.class).setup().get();
        ((android.view.ViewGroup) settings.findViewById(R.id.tableView)).getChildAt(index * 2).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The dialog uses a custom layout, so its message is read from tvmsg in the dialog's window
     * and the button is found there by id.
     */
    private static void alertButton(String text, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.getWindow().findViewById(R.id.tvmsg)).getText().toString());
        dialog.getWindow().findViewById(button).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void rowsOpenTheirScreensAndLoginWhenLoggedOut() {
        assertEquals(ChangePassword.class.getName(), row(0));
        assertEquals(GestureLock_Navigation.class.getName(), row(1));
        // Row 2 is not checked; rows 0, 1 and 3 each open their own screen.
        assertEquals(SzrsChangePassword.class.getName(), row(3));
        AppConfig.isLoggedIn = false;
        // When logged out, row 0 opens the login screen instead of the password form.
        assertEquals(LoginActivity.class.getName(), row(0));
    }

    @Test
    public void passwordChangeChecksSendsUpdatemmAndLogsOut() throws Exception {
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        // With every field empty the first click stops at the old-password prompt.
        change.findViewById(R.id.btn_change).performClick();
        alertButton("请输入旧密码！", R.id.btn_ok);
        type(change, R.id.et_old, "old");
        type(change, R.id.et_new, "new");
        type(change, R.id.et_again, "new");
        change.findViewById(R.id.btn_change).performClick();
        // A filled form asks for confirmation first, and `updatemm` goes out only after OK, with
        // the operator code as `in0` and the new password as `in2`.
        alertButton("确定要修改密码吗？", R.id.btn_ok);
        // The progress dialog closing marks the reply as handled.
        StandIn.waitFor(() -> !change.dialog.isShowing());
        assertEquals("U01", server.lastCall("updatemm").value("in0"));
        assertEquals("new", server.lastCall("updatemm").value("in2"));
        // The reply's message comes back in the same dialog, and pressing OK clears the login flag
        // and opens the login screen.
        alertButton("Changed", R.id.btn_ok);
        assertFalse(AppConfig.isLoggedIn);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void szrsPasswordNeedsItsFieldsThenSendsUpdateszrsyhmm() throws Exception {
        SzrsChangePassword szrs = Robolectric.buildActivity(SzrsChangePassword.class).setup().get();
        // An empty user name is refused with a toast before any request, so the call list is still
        // empty.
        szrs.findViewById(R.id.positiveButton).performClick();
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
        type(szrs, R.id.name, "Wang");
        type(szrs, R.id.password, "pw1");
        type(szrs, R.id.topassword, "pw1");
        szrs.findViewById(R.id.positiveButton).performClick();
        StandIn.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wang", server.lastCall("updateszrsyhmm").value("username"));
        assertEquals("U01", server.lastCall("updateszrsyhmm").value("yhdm"));
    }

    @Test
    public void gestureLockKeptByTheSplashLocksTheMainScreen() {
        // With the lock flag on, building the main screen starts the gesture lock screen at once.
        AppConfig.gestureLockOn = true;
        Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup();
        assertEquals(GestureLock.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
