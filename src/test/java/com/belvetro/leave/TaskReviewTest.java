/*
 * Covers task review through Gzrw_Main_Activity, reached either from row 2 of the Activity_Gzrw
 * table or directly with a reminder reply in the "result" extra. The pending list lives in
 * GzrwShenHeActivity and the reviewed list in GzrwYiShenHeActivity behind found_layout. A pending
 * row opens ShRwXqActivity, where approving and rejecting both pass through a confirm dialog.
 * settle lets the main looper run between checks so spinner callbacks happen, and loaded also
 * waits for the call log to go quiet before a test swaps data or recreates the activity.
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

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandIn;

/** Job 8: task review (Activity_Gzrw row 2: Gzrw_Main_Activity; a reminder's reply opens it too). */
@RunWith(RobolectricTestRunner.class)
public class TaskReviewTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    private static boolean called(StandIn s, String method) {
        return SzrsHubTest.count(s, method) > 0;
    }

    /** Lets the spinners lay out and report their first selection, until the condition holds. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        StandIn.waitFor(() -> {
            // Each poll runs the main looper's tasks that are due within 50 ms, so posted spinner
            // selection callbacks run while the condition is being waited on.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private ShRwXqActivity openPendingTask(Gzrw_Main_Activity host) throws InterruptedException {
        GzrwShenHeActivity f = (GzrwShenHeActivity) host.getSupportFragmentManager().findFragmentById(R.id.content);
        // The pending tab must hold its one task before its first row can be clicked.
        settle(() -> f.dataList != null && f.dataList.size() == 1);
        ListView lv = (ListView) f.getView().findViewById(R.id.listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        // Builds the detail screen from the Intent that the row click started on the host
        // activity.
        return Robolectric.buildActivity(ShRwXqActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pendingTaskIsApprovedAndReviewedOneShown() throws Exception {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 2).performClick();
        Gzrw_Main_Activity host = Robolectric.buildActivity(Gzrw_Main_Activity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ShRwXqActivity a = openPendingTask(host);
        // By the time the detail screen is open, both the department query and the staff query
        // have been logged.
        assertTrue(called(server, "szrs_kqsb_querybm") && called(server, "szrs_grgzrw_queryRy"));
        assertEquals("编写季度总结", ((TextView) a.findViewById(R.id.ed02)).getText().toString());

        ((Spinner) a.findViewById(R.id.shenheyijian)).setSelection(1);
        settle(() -> "同意".equals(a.opinionEdit.getText().toString()));
        a.findViewById(R.id.tijiao).performClick();
        // Submitting first shows a confirm dialog, and the shtg call follows the press of its
        // positive button.
        SzrsHubTest.confirm();
        StandIn.waitFor(() -> called(server, "szrs_grgzrw_shtg") && !a.dialog.isShowing());
        assertEquals("K1", server.lastCall("szrs_grgzrw_shtg").value("id"));
        assertEquals("同意", server.lastCall("szrs_grgzrw_shtg").value("shyj"));
        // The success alert has to be dismissed before the screen is finishing.
        SzrsHubTest.alertOk();
        assertTrue(a.isFinishing());

        host.findViewById(R.id.found_layout).performClick();
        host.getSupportFragmentManager().executePendingTransactions();
        GzrwYiShenHeActivity done = (GzrwYiShenHeActivity) host.getSupportFragmentManager().findFragmentById(R.id.content);
        settle(() -> done.dataList != null && done.dataList.size() == 1);
        ListView lv = (ListView) done.getView().findViewById(R.id.listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        Intent seen = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectShRwXqActivity.class.getName(), seen.getComponent().getClassName());
        // Only checks that SelectShRwXqActivity starts from that Intent without throwing.
        Robolectric.buildActivity(SelectShRwXqActivity.class, seen).setup();
    }

    /** Waits until the pending tab has its list and staff, then until the stand-in has had no new call for 0.5 s. */
    private static void loaded(Gzrw_Main_Activity host, StandIn s) throws InterruptedException {
        for (android.support.v4.app.Fragment x : host.getSupportFragmentManager().getFragments()) {
            if (x instanceof GzrwShenHeActivity && x.isAdded()) {
                GzrwShenHeActivity f = (GzrwShenHeActivity) x;
                // The manager may hold several fragments; only an added pending tab is waited on,
                // until it has one task and three staff entries.
                settle(() -> f.dataList.size() == 1 && f.personSpinner.getCount() == 3);
            }
        }
        // seen[0] holds the last call count and seen[1] the time it last changed. The -1 makes the
        // first poll count as a change.
        long[] seen = {-1, 0};
        settle(() -> {
            long n = s.calls().size();
            if (n != seen[0]) {
                seen[0] = n;
                seen[1] = System.currentTimeMillis();
            }
            // Becomes true once 500 ms pass with no new call, so replies still in flight cannot
            // arrive after a test swaps data or recreates the screen.
            return System.currentTimeMillis() - seen[1] > 500;
        });
    }

    @Test
    public void departmentWithoutStaffStillShowsReviewedTasks() throws Exception {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 2).performClick();
        Gzrw_Main_Activity host = Robolectric.buildActivity(Gzrw_Main_Activity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        loaded(host, server);
        // Switched only after loading, so only the reviewed tab's queries get the nostaff data.
        server.useData("leave1/nostaff");
        host.findViewById(R.id.found_layout).performClick();
        host.getSupportFragmentManager().executePendingTransactions();
        GzrwYiShenHeActivity done = (GzrwYiShenHeActivity) host.getSupportFragmentManager().findFragmentById(R.id.content);
        Spinner staff = (Spinner) done.getView().findViewById(R.id.sp_ry);
        // With no staff, the spinner keeps just one entry, and the reviewed search still runs and
        // returns one task.
        settle(() -> called(server, "szrs_grgzrw_queryRy") && staff.getCount() == 1 && done.dataList.size() == 1);
        assertEquals("", server.lastCall("szrs_grgzrw_shsearch").value("rydm"));
    }

    @Test
    public void turningTheScreenKeepsOneReviewList() throws Exception {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 2).performClick();
        org.robolectric.android.controller.ActivityController<Gzrw_Main_Activity> c =
                Robolectric.buildActivity(Gzrw_Main_Activity.class, shadowOf(menu).getNextStartedActivity()).setup();
        loaded(c.get(), server);
        // recreate rebuilds the activity. The count below would exceed 1 if a restored fragment
        // and a newly added one were both visible.
        c.recreate();
        c.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f != null && f.isAdded() && !f.isHidden()).count());
        // Loads again so the recreated pending tab has its list and staff before the test ends.
        loaded(c.get(), server);
    }

    @Test
    public void reminderReplyOpensTheReviewListAndABlankRejectionIsRefused() throws Exception {
        // The leave1 reply file for szrs_grgzrw_shsearch goes into "result", the same extra that a
        // reminder's reply is handed over in.
        Intent fromReminder = new Intent(RuntimeEnvironment.getApplication(), Gzrw_Main_Activity.class)
                .putExtra("result", new String(java.nio.file.Files.readAllBytes(
                        java.nio.file.Paths.get("src/test/resources/leave1/soap/RstxService/szrs_grgzrw_shsearch.txt")), "UTF-8"));
        Gzrw_Main_Activity host = Robolectric.buildActivity(Gzrw_Main_Activity.class, fromReminder).setup().get();
        ShRwXqActivity a = openPendingTask(host);
        // Rejecting with no opinion and confirming must show the message dialog, and
        // szrs_grgzrw_shbh must not be called.
        a.findViewById(R.id.bohui).performClick();
        SzrsHubTest.confirm();
        assertEquals("请输入审核意见！", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.message)).getText().toString());
        assertTrue(!called(server, "szrs_grgzrw_shbh"));
    }
}
