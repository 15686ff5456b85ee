package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belvetro.main.MainActivity_V3;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import testsupport.StandIn;

/**
 * Job 15: the new-task poll the main screen starts. Its thread sleeps 20 s (real time) before the first
 * tick: getRwxx, a notification that opens the task list, updateRwztV2; the same reply again raises nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxImageServiceTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void newTasksRaiseOneNotification() throws Exception {
        login();
        MainActivity_V3 main = start(MainActivity_V3.class, new Intent());
        shadowOf(main).getNextStartedService(); // the reminder service comes first
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ServiceOfTaxImage.class.getName(), started.getComponent().getClassName());
        ServiceOfTaxImage service = Robolectric.buildService(ServiceOfTaxImage.class, started).create().startCommand(0, 1).get();
        ShadowNotificationManager notices = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        Thread.sleep(20000);
        StandIn.waitFor(() -> calls(server).stream().anyMatch(c -> "updateRwztV2".equals(c.method)));
        assertEquals("OP1", server.lastCall("getRwxx").value("in0"));
        assertEquals("501#502#", server.lastCall("updateRwztV2").value("in0"));
        assertEquals(1, notices.size());
        Notification notice = notices.getAllNotifications().get(0);
        Intent open = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(TaxImage_TaskList.class.getName(), open.getComponent().getClassName());
        assertEquals("N", open.getStringExtra("completed"));

        service.taskIds.clear();
        service.fetchTaskList();
        StandIn.waitFor(() -> calls(server).stream().filter(c -> "getRwxx".equals(c.method)).count() == 2);
        StandIn.waitFor(() -> service.taskIds.size() == 2);
        assertEquals(1, notices.size());
        service.paused = true; // its thread polls on forever: keep it off later tests' stand-ins
    }
}
