/*
 * Exercises LoginActivity against the "start" reply set, one operator name per reply. "U01" gets
 * code 100, which fills AppConfig, keeps the login and starts BDSJXXService. "U02" gets 200, which
 * clears the password. "NEW" shows the phone binding panel that sends bdSjxx, and "CHG" shows a
 * reason. The last tests cover a login launched from MainActivity_V3 that updates its title, and
 * the BdsjxxTimerTask that logs out a disabled device.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.belvetro.main.MainActivity_V3;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 2: log in with exampleV4 (100, 200, 400 xyh/bg/yhsh), phone binding with bdSjxx, the watchdog. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public StandIn server = new StandIn("start");

    private final Application app = RuntimeEnvironment.getApplication();
    private LoginActivity login;

    /**
     * AppConfig fields are static and survive between tests, so each test starts logged out. A
     * subscriber id and an app signature are set before the screen is built so both exist when it
     * starts.
     */
    @Before
    public void setUp() {
        AppConfig.isLoggedIn = false;
        AppConfig.operatorCode = "";
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("IMSI1");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0a1b")};
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The button shows a dialog while the request runs; waiting for it to hide means the reply has
     * been handled before any assertion.
     */
    private void logIn(String name) throws Exception {
        login.nameEdit.setText(name);
        login.passwordEdit.setText("pw");
        login.findViewById(R.id.buttonlogin).performClick();
        StandIn.waitFor(() -> !login.dialog.isShowing());
    }

    @Test
    public void code100LogsInKeepsTheLoginAndStartsTheWatchdog() throws Exception {
        login.keepLoginImage.performClick();
        logIn("U01");
        Call call = server.lastCall("exampleV4");
        // A 32-character value is sent rather than "pw", which is 2 characters, so the password
        // goes out transformed; only the length is compared.
        assertEquals("900150983cd24fb0d6963f7d28e17f72".length(), call.value("psw").length());
        assertEquals("2", call.value("yhlx"));
        assertTrue(AppConfig.isLoggedIn);
        assertEquals("U01", AppConfig.operatorCode);
        assertEquals("S01", AppConfig.staffCode);
        assertEquals("Wang", AppConfig.userName);
        assertEquals("D01", AppConfig.djxh);
        assertEquals("13701000000", AppConfig.swjgDm);
        assertEquals("2", AppConfig.reminderItems.get(0).getTime());
        // 104 is the result code the caller receives after a successful login; MobileListTest
        // feeds the same code back to its menu.
        assertEquals(104, shadowOf(login).getResultCode());
        assertEquals(1, app.getSharedPreferences("account", 0).getInt("state", 0));
        assertEquals(BDSJXXService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void code200ClearsThePassword() throws Exception {
        logIn("U02");
        assertEquals("用户名或密码错误，请重新填写！", ShadowToast.getTextOfLatestToast());
        assertEquals("", login.passwordEdit.getText().toString());
        assertFalse(AppConfig.isLoggedIn);
    }

    @Test
    public void newDeviceShowsTheBindingPanelAndBdSjxxLogsIn() throws Exception {
        logIn("NEW");
        assertEquals(View.VISIBLE, login.xhybdLayout.getVisibility());
        assertEquals(View.GONE, login.loginLayout.getVisibility());
        // Submitting with no phone number shows the required-field alert before anything is sent;
        // only the second submit, with a number, reaches bdSjxx as sj.
        login.findViewById(R.id.btn_submitgf).performClick();
        assertEquals("手机号码为必填项！", alertText(R.id.tvmsg));
        login.mobileEdit.setText("13800000000");
        login.findViewById(R.id.btn_submitgf).performClick();
        // alertText returns null while no matching dialog exists, so this poll can run before the
        // reply's dialog appears.
        StandIn.waitFor(() -> "Bound".equals(alertText(R.id.tvmsg)));
        assertEquals("13800000000", server.lastCall("bdSjxx").value("sj"));
        // Only the OK click on the bound-phone dialog completes the login and finishes the screen.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        assertTrue(AppConfig.isLoggedIn);
        assertTrue(login.isFinishing());
    }

    @Test
    public void yhshLoginFromTheMainScreenShowsTheUserInItsTitle() throws Exception {
        // The login intent started by the main screen's title is used to build LoginActivity. Its
        // result code is then handed back with receiveResult, which is how the main screen learns
        // of the login and shows "Li". A later call with in1 "U03" is awaited as the update check
        // that follows.
        MainActivity_V3 main = Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup().get();
        main.findViewById(R.id.tv_title).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        logIn("YHS");
        assertTrue(login.isFinishing());
        shadowOf(main).receiveResult(open, shadowOf(login).getResultCode(), null);
        assertEquals("Li", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "U03".equals(c.value("in1")))); // its update check
    }

    @Test
    public void changedDeviceShowsTheReason() throws Exception {
        logIn("CHG");
        // The reason is shown as sent, with its two leading tabs, in the second message view.
        assertEquals("\t\tDevice changed", alertText(R.id.tvmsg2));
    }

    @Test
    public void watchdogLogsOutADisabledDevice() throws Exception {
        // Sets up a logged-in, kept session for "OFF" with device id IMEI1. The timer task is run
        // directly instead of waiting for a schedule. The one-element array lets the lambda hand
        // the started intent out, because a captured local must be effectively final.
        AppConfig.isLoggedIn = true;
        AppConfig.operatorCode = "OFF";
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("IMEI1");
        app.getSharedPreferences("account", 0).edit().putInt("state", 1).commit();
        BDSJXXService service = Robolectric.buildService(BDSJXXService.class).create().get();
        new BdsjxxTimerTask(service).run();
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("OFF", server.lastCall("queryNew").value("in0"));
        assertEquals("设备被禁用！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity_V3.class.getName(), next[0].getComponent().getClassName());
        // The watchdog resets the kept state to 0, and a main screen built from its intent shows
        // the login prompt.
        assertEquals(0, app.getSharedPreferences("account", 0).getInt("state", 1));
        MainActivity_V3 main = Robolectric.buildActivity(MainActivity_V3.class, next[0]).setup().get();
        assertEquals("点击登录...", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Returns null when there is no dialog or the dialog has no view with that id, so callers can
     * poll without catching exceptions.
     */
    private static String alertText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : (TextView) dialog.getWindow().findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
