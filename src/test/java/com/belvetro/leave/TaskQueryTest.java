/*
 * Opens the task query screen through the hub tile "工作任务" and row 1 of the Activity_Gzrw table,
 * then checks its two tab fragments. The tab shown first searches with rwlx "1" and opens
 * GzrwXqActivity. The tab behind found_layout searches with rwlx "2" and opens GzrwXqActivity1. A
 * second test checks that no task search is made when the staff query fails.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 7: task queries (Activity_Gzrw row 1: GzrwSelect_Main_Activity, pushed and self-drafted tabs). */
@RunWith(RobolectricTestRunner.class)
public class TaskQueryTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    private GzrwSelect_Main_Activity open() {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 1).performClick();
        return Robolectric.buildActivity(GzrwSelect_Main_Activity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pushedAndDraftedTasksAreListedAndOpened() throws Exception {
        GzrwSelect_Main_Activity host = open();
        // The first fragment in R.id.content is the rwlx "1" tab. Its dataList fills only after
        // the reply, so it may still be null at first.
        GzrwSelectActivity_TS ts = (GzrwSelectActivity_TS) host.getSupportFragmentManager().findFragmentById(R.id.content);
        StandIn.waitFor(() -> ts.dataList != null && ts.dataList.size() == 1);
        assertEquals("1", server.lastCall("szrs_grgzrw_search").value("rwlx"));
        // nd is expected to be the current year, so the expected value is computed at run time
        // rather than fixed.
        assertEquals("" + Calendar.getInstance().get(Calendar.YEAR), server.lastCall("szrs_grgzrw_search").value("nd"));
        // The staff spinner is expected to hold three entries once the staff reply has arrived.
        assertEquals(3, ((Spinner) ts.getView().findViewById(R.id.sp_ry)).getCount());
        ListView lv = (ListView) ts.getView().findViewById(R.id.listview);
        // Clicks itemContainer inside the first row's view, then takes the detail Intent from the
        // host activity, not from the fragment.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        GzrwXqActivity d = Robolectric.buildActivity(GzrwXqActivity.class, detail).setup().get();
        assertEquals("推送任务", ((TextView) d.findViewById(R.id.rwlx)).getText().toString());

        host.findViewById(R.id.found_layout).performClick();
        // Runs the tab switch at once, so findFragmentById returns the new fragment rather than
        // the one it replaced.
        host.getSupportFragmentManager().executePendingTransactions();
        GzrwSelectActivity_ZN zn = (GzrwSelectActivity_ZN) host.getSupportFragmentManager().findFragmentById(R.id.content);
        StandIn.waitFor(() -> zn.dataList != null && zn.dataList.size() == 1);
        assertEquals("2", server.lastCall("szrs_grgzrw_search").value("rwlx"));
        ListView lv2 = (ListView) zn.getView().findViewById(R.id.listview);
        lv2.getAdapter().getView(0, null, lv2).findViewById(R.id.itemContainer).performClick();
        GzrwXqActivity1 d1 = Robolectric.buildActivity(GzrwXqActivity1.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("请补充", ((TextView) d1.findViewById(R.id.shenheyijian)).getText().toString());
    }

    @Test
    public void failedStaffQueryStartsNoSearch() throws Exception {
        // code200 makes the staff query fail. The search is asserted never to be called, so the
        // search may start only after staff have arrived.
        server.useData("leave1/code200");
        open();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_gzrw_queryRy") > 0);
        // This second wait makes sure the failure was handled before the search count is read.
        StandIn.waitFor(() -> "请检查网络连接！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SzrsHubTest.count(server, "szrs_grgzrw_search") == 0);
    }
}
