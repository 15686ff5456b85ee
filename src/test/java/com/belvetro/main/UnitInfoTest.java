/*
 * Robolectric tests for OrganizationInfo. With operator "U01" logged in, the screen loads its
 * figures and a tap on the revenue row starts another activity. The StandIn rule answers from the
 * "mainscreens" data unless a test switches sets, as the empty-reply test does.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 2: unit information (grid 19), its figures and the revenue panel. */
@RunWith(RobolectricTestRunner.class)
public class UnitInfoTest {
    @Rule
    public StandIn server = new StandIn("mainscreens");

    @Before
    public void setUp() {
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        AppConfig.operatorCode = "U01";
    }

    private OrganizationInfo open() {
        return Robolectric.buildActivity(OrganizationInfo.class, new Intent()).setup().get();
    }

    @Test
    public void showsTheUnitsFiguresAndOpensRevenueCompletion() throws Exception {
        OrganizationInfo screen = open();
        TextView fwq = screen.findViewById(R.id.tv_fwq);
        // tv_fwq is polled because it stays empty until the figures arrive; the other figures are
        // checked only after it fills.
        StandIn.waitFor(() -> fwq.getText().length() > 0);
        assertEquals("12", ((TextView) screen.findViewById(R.id.tv_gbsl)).getText().toString());
        assertEquals("48%", ((TextView) screen.findViewById(R.id.tv_jdzb)).getText().toString());
        assertEquals("4", fwq.getText().toString());
        assertEquals("U01", server.lastCall("getDwxx").value("in0"));
        // in1 must be the current year and month, computed here with the same yyyyMM pattern.
        assertEquals(new SimpleDateFormat("yyyyMM").format(new Date()), server.lastCall("getDwxx").value("in1"));

        screen.findViewById(R.id.ll_srqk).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it finds; getNextStartedActivity
        // takes the Intent off the queue, so it has to be captured on the poll that returns it.
        StandIn.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.belvetro.Activity_Completion", next[0].getComponent().getClassName());
        // The started screen's result extra must contain sswcqkfx, and getSssrSubGnQx must have
        // been called with U01.
        assertTrue(next[0].getStringExtra("result").contains("sswcqkfx"));
        assertEquals("U01", server.lastCall("getSssrSubGnQx").value("in0"));
    }

    @Test
    public void emptyReplyShowsNetworkFailure() throws Exception {
        server.useData("mainscreens-empty");
        open();
        // Waiting for a recorded call as well as a toast ties the failure toast to a request that
        // was actually made.
        StandIn.waitFor(() -> server.calls().size() > 0 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
