/*
 * Checks how the launcher handles a kept login. It restores the login from the "account" prefs and
 * the gesture flag from AppConfig.PREFS_NAME, then sends queryNew with the operator code after a 2
 * s delay. Code 100 opens MainActivity_V3; any other code shows a retry dialog whose OK asks
 * again. For "DEV" the reply leads to a device check: IMEI1 passes and starts BDSJXXService, while
 * another device id gets a toast.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.belvetro.main.MainActivity_V3;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.time.Duration;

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

/** Job 1: the launcher restores a kept login, asks queryNew and opens the main screen on 100. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public StandIn server = new StandIn("start");

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Static AppConfig login fields are cleared, and the telephony ids are set so that the device
     * check for "DEV" sees IMEI1 unless a test changes it.
     */
    @Before
    public void setUp() {
        AppConfig.isLoggedIn = false;
        AppConfig.operatorCode = "";
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("IMEI1");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("IMSI1");
    }

    /**
     * The restored prefs turn gestureLockOn on, and it is static, so it is cleared here to avoid
     * affecting later tests.
     */
    @After
    public void tearDown() {
        AppConfig.gestureLockOn = false;
    }

    /**
     * Stores the values the splash restores: "username" becomes userName, "nsrsbh" becomes
     * staffCode, and "sfxsgwtx" becomes showFeature12, as the first test asserts.
     */
    private void keepLogin(String operator) {
        app.getSharedPreferences("account", 0).edit().putInt("state", 1).putString("czry_dm", operator)
                .putString("username", "Wang").putString("nsrsbh", "S01").putBoolean("sfxsgwtx", true).commit();
        app.getSharedPreferences(AppConfig.PREFS_NAME, 0).edit().putBoolean("gesture_lock_on", true).commit();
    }

    /** Starts the splash, lets its 2 s pass and waits for the reply's outcome. */
    private Splash start(StandInCondition done) throws Exception {
        // idleFor advances the main looper's clock by 2 s so the splash's delayed step runs. The
        // reply then arrives off the main thread, so the outcome is polled.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.waitFor(() -> done.holds(splash));
        return splash;
    }

    /**
     * Takes the splash built inside start, so a condition can read its started intents.
     */
    interface StandInCondition {
        boolean holds(Splash splash);
    }

    @Test
    public void keptLoginIsRestoredAndCode100OpensTheMainScreen() throws Exception {
        keepLogin("U01");
        Intent[] next = new Intent[1];
        // The array holds the intent caught inside the lambda, because a captured local must be
        // effectively final.
        Splash splash = start(s -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(MainActivity_V3.class.getName(), next[0].getComponent().getClassName());
        assertEquals("U01", server.lastCall("queryNew").value("in0"));
        assertTrue(AppConfig.isLoggedIn);
        assertEquals("Wang", AppConfig.userName);
        assertEquals("S01", AppConfig.staffCode);
        assertTrue(AppConfig.showFeature12);
        assertTrue(AppConfig.gestureLockOn);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherCodeShowsRetryDialogAndRetryAsksAgain() throws Exception {
        keepLogin("BAD");
        start(s -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的网络出现异常，是否重试？",
                ((TextView) dialog.getWindow().findViewById(R.id.tvmsg)).getText().toString());
        dialog.getWindow().findViewById(R.id.btn_ok).performClick();
        // Two calls means the first queryNew plus the one the retry made.
        StandIn.waitFor(() -> server.calls().size() == 2);
        assertEquals("BAD", server.lastCall("queryNew").value("in0"));
    }

    @Test
    public void deviceCheckStartsTheWatchdogForARegisteredDevice() throws Exception {
        keepLogin("DEV");
        Intent[] next = new Intent[1];
        start(s -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(BDSJXXService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity_V3.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void deviceCheckRejectsAnUnknownDevice() throws Exception {
        keepLogin("DEV");
        // The device id is changed from IMEI1, so the same "DEV" reply now fails the device check.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("OTHER");
        start(s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设备异常！", ShadowToast.getTextOfLatestToast());
    }
}
