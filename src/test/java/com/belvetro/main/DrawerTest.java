/*
 * Tests the main screen's right drawer and the user info screen against the start data. open sets
 * the operator code before building the main screen, and the code decides the version replies: U09
 * is offered a newer version, while U10 and U01 are told they are up to date. drawerItem clicks a
 * drawer position, next waits for the next started intent, and alertText reads the latest dialog's
 * message. Other tests check the screen each drawer item and the title open, and that logout
 * clears the saved state, stops BDSJXXService and finishes.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belvetro.Activity_UserInfo;
import com.belvetro.BDSJXXService;
import com.belvetro.LoginActivity;
import com.belvetro.downloadapk.DownloadClientActivity;
import com.belvetro.settings.ReleaseNotes;
import com.belvetro.settings.Settings_Navigation;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StandIn;

/** Jobs 5 and 6: the right drawer (update check, settings, login or user info) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public StandIn server = new StandIn("start");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        // updateInProgress is static and persists across tests, so each test starts it at false;
        // the newer-version test checks it is false again after OK.
        AppConfig.updateInProgress = false;
        AppConfig.userName = "Wang";
    }

    private MainActivity_V3 open(String operator) {
        AppConfig.operatorCode = operator;
        return Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup().get();
    }

    private static void drawerItem(MainActivity_V3 main, int position) {
        ((GridView) main.findViewById(R.id.gv_right)).performItemClick(null, position, position);
    }

    private Intent next() throws Exception {
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a dialog without a tvmsg view both give an empty string, so waitFor
        // can poll this before any alert appears.
        TextView text = dialog == null ? null : (TextView) dialog.getWindow().findViewById(R.id.tvmsg);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void updateCheckOffersTheDownloadOfANewerVersion() throws Exception {
        MainActivity_V3 main = open("U09");
        StandIn.waitFor(() -> alertText().startsWith("检测到新的版本 V2.0"));
        // The alert raised by the check made at start-up is cancelled before the drawer's own
        // check is asked for.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_cancel).performClick();
        drawerItem(main, 0);
        StandIn.waitFor(() -> "检测到新的版本，是否立即更新？".equals(alertText()));
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        Intent download = next();
        assertEquals(DownloadClientActivity.class.getName(), download.getComponent().getClassName());
        // The download screen receives the server address in the ip extra.
        assertEquals("203.0.113.10:8080", download.getStringExtra("ip"));
        assertFalse(AppConfig.updateInProgress);
    }

    @Test
    public void updateChecksAskNoUpgradeToTheInstalledVersion() throws Exception {
        MainActivity_V3 main = open("U10");
        // The start-up versionUpdateAndroid call must have reached the server before the drawer
        // check is tapped.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "versionUpdateAndroid".equals(c.method)));
        drawerItem(main, 0);
        StandIn.waitFor(() -> "您现在使用的已是最新版本！".equals(alertText()));
        // No dialog shown at any point may carry the upgrade-required message, because U10 already
        // has the installed version.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = (TextView) dialog.getWindow().findViewById(R.id.tvmsg);
            assertFalse(text != null && text.getText().toString().startsWith("需要升级"));
        }
    }

    @Test
    public void updateCheckSaysLatestWhenTheReplyIsEmpty() throws Exception {
        MainActivity_V3 main = open("U01");
        drawerItem(main, 0);
        StandIn.waitFor(() -> "您现在使用的已是最新版本！".equals(alertText()));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheTitleOpensUserInfo() throws Exception {
        MainActivity_V3 main = open("U01");
        assertEquals("Wang", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        // Position 0 is the update check, so the array starts with an unused empty entry and the
        // loop begins at 1; positions 1 to 5 must start these screens in order.
        String[] screens = {"", "com.belvetro.activity.CompanyMessageActivity", "com.belvetro.tool.HelpMe",
                "com.belvetro.activity.QQActivity", Settings_Navigation.class.getName(), ReleaseNotes.class.getName()};
        for (int i = 1; i < screens.length; i++) {
            drawerItem(main, i);
            assertEquals(screens[i], next().getComponent().getClassName());
        }
        main.findViewById(R.id.tv_title).performClick();
        assertEquals(Activity_UserInfo.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedOutTitleOpensLogin() throws Exception {
        AppConfig.isLoggedIn = false;
        MainActivity_V3 main = open("");
        main.findViewById(R.id.tv_title).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void userInfoShowsTheUserAndLogsOut() throws Exception {
        // The account preferences hold the logged-in state and the operator code that the info
        // screen shows as its second field.
        app.getSharedPreferences("account", 0).edit().putInt("state", 1).putString("czry_dm", "U01").commit();
        Activity_UserInfo info = Robolectric.buildActivity(Activity_UserInfo.class).setup().get();
        assertEquals("Wang", ((TextView) info.findViewById(R.id.tv01)).getText().toString());
        assertEquals("U01", ((TextView) info.findViewById(R.id.tv02)).getText().toString());
        ((Button) info.findViewById(R.id.btnexit)).performClick();
        assertFalse(AppConfig.isLoggedIn);
        // The state key is read back with default 1, so the 0 seen here must have been written by
        // the logout.
        assertEquals(0, app.getSharedPreferences("account", 0).getInt("state", 1));
        assertEquals(BDSJXXService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
