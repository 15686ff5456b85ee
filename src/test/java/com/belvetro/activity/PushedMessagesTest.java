/*
 * Checks the screens a notification opens: the booking reminder list and the new tax reminder
 * list. Each loads its items in the background, and the StandIn rule records the load and the
 * delete calls. Tests poll with StandIn.waitFor until a call or an item appears.
 */
package com.belvetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.service.Activity_Service_detail;
import com.belvetro.warm.activity.OwewarmActivity;
import com.selvotix.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screen;
import testsupport.StandIn;

/** The screens a notification or a push opens: booking reminders (Yyfwtx) and new tax reminders (querySstxqd). */
@RunWith(RobolectricTestRunner.class)
public class PushedMessagesTest {
    @Rule
    public StandIn server = new StandIn("services");

    @Test
    public void bookingReminderOpensTheBookingAndIsDeleted() throws Exception {
        // This list reads staffCode, not operatorCode, and sends it as wyrydm.
        AppConfig.staffCode = "G0001";
        PushforServiceList list = Robolectric.buildActivity(PushforServiceList.class, new Intent()).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        assertEquals("G0001", server.lastCall("Yyfwtx").value("wyrydm"));
        String shown = Screen.text(list.listView);
        assertTrue(shown, shown.contains("华兴商贸") && shown.contains("未受理"));

        // Opening a reminder starts the booking detail with its id and also deletes the reminder.
        // The delete arrives after the start, so the test polls for it.
        list.listView.performItemClick(null, 1, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Service_detail.class.getName(), open.getComponent().getClassName());
        assertEquals("Y01", open.getStringExtra("id"));
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "deleteYyfwtx".equals(c.method)));
        assertEquals("Y01", server.lastCall("deleteYyfwtx").value("in1"));
    }

    @Test
    public void newRemindersAreShownThenClearedAndOpenTheirScreen() throws Exception {
        AppConfig.operatorCode = "G0001";
        NewWarnActivity warn = Robolectric.buildActivity(NewWarnActivity.class, new Intent()).setup().get();
        // The reminders are cleared with deleteSstx after they are loaded, so once that call is
        // seen the list can be read.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "deleteSstx".equals(c.method)));
        assertEquals("G0001", server.lastCall("querySstxqd").value("info3"));
        String shown = Screen.text(warn.listView);
        assertTrue(shown, shown.contains("欠税情况提醒") && shown.contains("2条新的提醒"));
        warn.listView.performItemClick(null, 0, 0);
        assertEquals(OwewarmActivity.class.getName(),
                shadowOf(warn).getNextStartedActivity().getComponent().getClassName());
    }
}
