/*
 * Tests the main screen against the start data, using a saved seven-entry menu list for operator
 * U01 and chosen AppConfig feature flags. open builds the screen and waits until
 * AppConfig.noticeUnreadInfo is no longer empty. gridIds reads the grid's menu ids, tap clicks the
 * item with a given id wherever it sits, and waitForScreen waits for the next started intent.
 * Tests cover grid order and badges, the logged-out grid, the notices page, the back-key warning,
 * sub-permission routing, the password dialog before the hub and the toast on an empty permission
 * reply.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetro.LoginActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** Jobs 3 and 4: the main screen's notices page, its menu grid with badges, and the grid's clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public StandIn server = new StandIn("start");

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity_V3 main;

    @Before
    public void setUp() {
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        AppConfig.operatorCode = "U01";
        // Feature 5 is switched off, and the saved entry 5 is absent from the grid the first test
        // asserts; 28, 29 and the trailing 13 appear with no flag set here.
        AppConfig.showFeature3 = AppConfig.showFeature9 = AppConfig.showFeature14 = AppConfig.showFeature26 = true;
        AppConfig.showFeature5 = AppConfig.showFeature11 = AppConfig.showFeature12 = AppConfig.showFeature24 = false;
        app.getSharedPreferences("U01", 0).edit().putString("menus", "<OBJ><menu>3</menu></OBJ><OBJ><menu>5</menu></OBJ>"
                + "<OBJ><menu>26</menu></OBJ><OBJ><menu>9</menu></OBJ><OBJ><menu>14</menu></OBJ>"
                + "<OBJ><menu>28</menu></OBJ><OBJ><menu>29</menu></OBJ>").commit();
    }

    private void open() throws Exception {
        main = Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup().get();
        StandIn.waitFor(() -> !AppConfig.noticeUnreadInfo.isEmpty());
    }

    private List<Integer> gridIds() {
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < main.menuItems.size(); i++) {
            ids.add((Integer) main.menuItems.get(i).get("id"));
        }
        return ids;
    }

    private View tap(int id) {
        GridView grid = main.menuGrid;
        // The position is looked up by id, so taps stay correct when flags or the saved list move
        // items around.
        int position = gridIds().indexOf(id);
        View view = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(view, position, position);
        return view;
    }

    private Intent waitForScreen() throws Exception {
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void gridFollowsSavedOrderAndFlagsWithBadgesFromQueryNewV2() throws Exception {
        open();
        // In the result, 9 and 14 come before 3 and 26, and 13 is appended after the saved
        // entries.
        assertEquals(Arrays.asList(9, 14, 3, 26, 28, 29, 13), gridIds());
        assertEquals("U01", server.lastCall("queryNewV2").value("CZRYDM"));
        // Item 14's badge is visible with the count 5, and AppConfig.pendingCount holds 2, both
        // from the start data.
        View badge = main.gridAdapter.getView(gridIds().indexOf(14), null, main.menuGrid).findViewById(R.id.tv_new);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", ((TextView) badge).getText().toString());
        assertEquals("2", AppConfig.pendingCount);
        tap(28);
        assertEquals("com.belvetro.Activity_mobile_list", waitForScreen().getComponent().getClassName());
        tap(29);
        assertEquals("com.belvetro.pre_application.Pre_application_main", waitForScreen().getComponent().getClassName());
    }

    @Test
    public void loggedOutGridOpensLogin() throws Exception {
        AppConfig.isLoggedIn = false;
        open();
        // Logged out, the grid falls back to 1, 4, 7 and 13 whatever was saved, and the tap on 4
        // leads to login.
        assertEquals(Arrays.asList(1, 4, 7, 13), gridIds());
        tap(4);
        assertEquals(LoginActivity.class.getName(), waitForScreen().getComponent().getClassName());
    }

    @Test
    public void noticesPageListsDeletesAndOpensReaders() throws Exception {
        open();
        // Page 0 is the notices page; selecting it triggers getTzgg1, and pendingNames reaching 2
        // shows the reply has been listed.
        main.setCurrentPage(0);
        StandIn.waitFor(() -> main.pendingNames.size() == 2);
        assertEquals("1", server.lastCall("getTzgg1").value("info4"));
        View row = main.noticeAdapter.getView(0, null, null);
        assertEquals("Meeting", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The readers button passes YDWD Y and the notice ID 7 to the readers list.
        row.findViewById(R.id.btn_yd).performClick();
        Intent readers = waitForScreen();
        assertEquals("com.belvetro.Activity_Notice_YdwdList", readers.getComponent().getClassName());
        assertEquals("Y", readers.getStringExtra("YDWD"));
        assertEquals("7", readers.getStringExtra("ID"));
        row.findViewById(R.id.btn_delete).performClick();
        // Confirming the delete sends deleteTzggxx for notice 7 and then reloads, which shows up
        // as a second getTzgg1 call.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(() -> server.calls().stream().filter(c -> "getTzgg1".equals(c.method)).count() == 2);
        assertEquals("7", server.lastCall("deleteTzggxx").value("info1"));
    }

    @Test
    public void noticesLayOutWhileADeletedNoticesListReloads() throws Exception {
        open();
        main.setCurrentPage(0);
        StandIn.waitFor(() -> main.pendingNames.size() == 2);
        ListView list = main.findViewById(R.id.listview);
        assertEquals(main.noticeAdapter, list.getAdapter());
        main.noticeAdapter.getView(0, null, null).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        // The list view, the delete method and the condition that pendingNames has emptied are
        // handed to the rule's layOutWhileReloading check.
        server.layOutWhileReloading("deleteTzggxx", () -> main.pendingNames.isEmpty(), list);
    }

    @Test
    public void backTwiceToExitWarnsFirst() throws Exception {
        open();
        // The first back press warns and sets exitArmed rather than closing the screen; the event
        // itself is passed as null.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(main.exitArmed);
    }

    @Test
    public void subPermissionsRouteToTheirScreens() throws Exception {
        open();
        tap(3);
        Intent warm = waitForScreen();
        assertEquals("com.belvetro.Activity_warm_list", warm.getComponent().getClassName());
        // Item 3 calls getSubGnQx with its own code and the operator, and the returned flags reach
        // the warm list in the result extra.
        assertEquals("sfxsssxx", server.lastCall("getSubGnQx").value("in0"));
        assertEquals("U01", server.lastCall("getSubGnQx").value("in1"));
        assertTrue(warm.getStringExtra("result").contains("SFXSYJXX"));
        tap(9);
        assertEquals("com.belvetro.Activity_Completion", waitForScreen().getComponent().getClassName());
        // Item 9 uses getSssrSubGnQx instead, with the operator sent as in0.
        assertEquals("U01", server.lastCall("getSssrSubGnQx").value("in0"));
    }

    @Test
    public void szrsAsksForAPasswordThenOpensTheHubWithItsFlags() throws Exception {
        open();
        tap(26);
        // The password dialog appears asynchronously, so the wait checks its class and not just
        // that some dialog exists.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.belvetro.utils.DateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("U01", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        ((TextView) dialog.findViewById(R.id.password)).setText("pw1");
        ((TextView) dialog.findViewById(R.id.topassword)).setText("pw1");
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent hub = waitForScreen();
        assertEquals("com.belvetro.leave.SzrsActivity1", hub.getComponent().getClassName());
        assertEquals("pw1", server.lastCall("updateszrsyhmm").value("bzxx"));
        // The hub intent carries the Y flags and the count 4 taken from the start data.
        assertEquals("Y", hub.getStringExtra("sfxsszrs_gzjs"));
        assertEquals("Y", hub.getStringExtra("sfxsszrs_gztj_r"));
        assertEquals("4", hub.getStringExtra("SZRS_DBSX_COUNT"));
    }

    @Test
    public void emptyPermissionReplyShowsTheNetworkToast() throws Exception {
        open();
        // The data is switched after open, so only the permission request for item 9 gets the
        // empty reply, which must show the network_failed string as a toast.
        server.useData("start-empty");
        tap(9);
        StandIn.waitFor(() -> app.getString(R.string.network_failed).equals(ShadowToast.getTextOfLatestToast()));
    }
}
