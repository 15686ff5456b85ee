/*
 * Checks the background reminder service and the crash handler against the "start" StandIn
 * replies. The first test follows the service from the main screen's start request, through its
 * polls, to two notifications and the message screen one of them opens. The second test resets the
 * CrashHandler singleton and feeds it an exception. It then checks the upload and the alarm that
 * restarts the main screen.
 */
package com.selvotix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belvetro.main.MainActivity_V3;
import com.welrozo.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;

/** Job 8: the reminder service's poll and notice, and the crash handler's report and restart. */
@RunWith(RobolectricTestRunner.class)
public class WarnServiceTest {
    @Rule
    public StandIn server = new StandIn("start");

    /**
     * The shadow of this application records started services, and its system services hold the
     * notifications and alarms that the tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenStartsThePollThatNotifiesAndTheNoticeOpensTheMessage() throws Exception {
        // The polls read both codes: staffCode goes out as wyrydm and operatorCode as czrydm.
        AppConfig.operatorCode = "U01";
        AppConfig.staffCode = "S01";
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup();
        // Building the main screen requests ServiceOfWarn. Robolectric only records that request,
        // so the test builds and starts the service itself from the Intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceOfWarn.class.getName(), started.getComponent().getClassName());
        ServiceOfWarn service = Robolectric.buildService(ServiceOfWarn.class, started).create().startCommand(0, 1).get();
        // Both notifications must be posted before the checks run.
        StandIn.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2);
        assertEquals("S01", server.lastCall("Yyfwtx").value("wyrydm"));
        assertEquals("U01", server.lastCall("tsxxV2").value("czrydm"));
        // The updateSfjs call for message 9 is waited for separately from the notifications.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "updateSfjs".equals(c.method)));
        assertEquals("9", server.lastCall("updateSfjs").value("xxid"));
        Intent message = null;
        // Each notification's PendingIntent is opened to find the one that targets NewAddTsRemind.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            Intent saved = shadowOf(n.contentIntent).getSavedIntent();
            if (NewAddTsRemind.class.getName().equals(saved.getComponent().getClassName())) {
                message = saved;
            }
        }
        NewAddTsRemind remind = Robolectric.buildActivity(NewAddTsRemind.class, message).setup().get();
        assertEquals("Title", ((TextView) remind.findViewById(R.id.tv_xxbt)).getText().toString());
        assertEquals("Body", ((TextView) remind.findViewById(R.id.tv_xxnr)).getText().toString());
        service.suspended = true; // its thread polls on forever: keep it off later tests' stand-ins
    }

    @Test
    public void crashIsReportedAndTheMainScreenRestarts() throws Exception {
        // the handler is a process-wide singleton: drop the one an earlier test's application made
        java.lang.reflect.Field instance = CrashHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The handler must upload the exception text as ex_info and schedule an alarm that starts
        // the main screen again.
        CrashHandler.getInstance(app).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "uploadException".equals(c.method)));
        assertTrue(server.lastCall("uploadException").value("ex_info").contains("boom"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The restart Intent is read from the PendingIntent of the next scheduled alarm.
        Intent restart = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MainActivity_V3.class.getName(), restart.getComponent().getClassName());
    }
}
