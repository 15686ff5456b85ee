/*
 * Robolectric tests for Performance_monitoring. From the StandIn "services" data the screen must
 * list two records and show the figures' date and time in separate views. From "services-fail" it
 * must show an alert dialog and keep no records.
 */
package com.belvetro.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Screen;
import testsupport.StandIn;

/** Performance monitoring (queryXnjk): one row a system, the time of the figures above them. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceMonitoringTest {
    @Rule
    public StandIn server = new StandIn("services");

    @Test
    public void figuresAreListedWithTheirTime() throws Exception {
        Performance_monitoring screen = Robolectric.buildActivity(Performance_monitoring.class, new Intent()).setup().get();
        // Two records are expected, and the date and time views fill from the same reply.
        StandIn.waitFor(() -> screen.records.size() == 2);
        assertEquals("2024-03-08", screen.dateView.getText().toString());
        assertEquals("10:30:00", screen.timeView.getText().toString());
        String shown = Screen.text(screen.findViewById(R.id.listview));
        // Passing shown as the assertion message prints the list's text whenever the check fails.
        assertTrue(shown, shown.contains("金税三期") && shown.contains("1197"));
    }

    @Test
    public void noFiguresShowsAnAlert() throws Exception {
        server.useData("services-fail");
        Performance_monitoring screen = Robolectric.buildActivity(Performance_monitoring.class, new Intent()).setup().get();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The alert uses its own layout, so its message is read from tvmsg.
        TextView message = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvmsg);
        assertEquals("没有查询到相关信息。请单击确定返回。", message.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // After OK dismisses the alert, records must still be empty.
        assertEquals(0, screen.records.size());
    }
}
