/*
 * Drives the workload query screen under Robolectric against the rule's leave1 data. open builds
 * the screen from the hub tile's intent, waits for two rows and checks that the search went out
 * for operator U01. One test taps the second row and reads the detail screen started from it. The
 * other sets a start date after the end date and checks that the query is refused without a second
 * search.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 10: workload query (GzlcxActivity) and one entry's detail (SelectGzlcxXqActivity). */
@RunWith(RobolectricTestRunner.class)
public class WorkloadTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    private GzlcxActivity open() throws InterruptedException {
        GzlcxActivity a = Robolectric.buildActivity(GzlcxActivity.class, SzrsHubTest.openTile("工作量查询", "gzlcx")).setup().get();
        // The list fills asynchronously, so every later step depends on waiting until both rows
        // are in items.
        StandIn.waitFor(() -> a.items.size() == 2);
        assertEquals("U01", server.lastCall("szrs_gzlcx_search").value("yhdm"));
        return a;
    }

    @Test
    public void workloadIsListedAndAnEntryOpened() throws Exception {
        GzlcxActivity a = open();
        ListView lv = (ListView) a.findViewById(R.id.listview2_gzlcx);
        // Position 1 is the second row; its date and description are what the detail screen must
        // show.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        SelectGzlcxXqActivity d = Robolectric.buildActivity(SelectGzlcxXqActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("2024-03-05", ((TextView) d.findViewById(R.id.tv_gzsj)).getText().toString());
        assertEquals("实地核查2户", ((TextView) d.findViewById(R.id.tv_gzjsms)).getText().toString().trim());
    }

    @Test
    public void startAfterEndIsRefused() throws Exception {
        GzlcxActivity a = open();
        a.startDateView.setText("2024-05-01");
        a.endDateView.setText("2024-03-01");
        a.findViewById(R.id.chaxun_gzlcx).performClick();
        assertEquals("起始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
        // The count stays at 1, which is only the search made on opening, so the refused query
        // sent nothing.
        assertEquals(1, SzrsHubTest.count(server, "szrs_gzlcx_search"));
    }
}
