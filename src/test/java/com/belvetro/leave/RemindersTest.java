/*
 * Drives the pending-reminder screen through Robolectric. Each test opens it from the hub tile
 * "待办提醒" and then waits on the activity's own items and loading fields. Meanwhile the StandIn rule
 * answers from the "leave1" data and logs every call, so the tests can check both what the screen
 * shows and which parameters it sent.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 2: pending reminders (DbsxActivity), opened from the hub's first tile. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    /**
     * Goes through the hub so the screen gets the same Intent extras that a real tile tap passes,
     * not a hand-built Intent.
     */
    private DbsxActivity open() {
        Intent next = SzrsHubTest.openTile("待办提醒");
        return Robolectric.buildActivity(DbsxActivity.class, next).setup().get();
    }

    @Test
    public void remindersListAndOneWithPathOpensTaskReview() throws Exception {
        DbsxActivity a = open();
        // The two rows come from the szrs_dbsx_search reply, which arrives after setup returns, so
        // the test waits on the list instead of asserting at once.
        StandIn.waitFor(() -> a.items.size() == 2);
        assertEquals("张三的待办提醒", ((TextView) a.findViewById(R.id.top_title_text)).getText().toString());
        assertEquals("U01", server.lastCall("szrs_dbsx_search").value("yhdm"));
        ListView lv = (ListView) a.findViewById(R.id.listview2);
        assertEquals("请审核工作任务",
                ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_title)).getText().toString());

        ((EditText) a.findViewById(R.id.search)).setText("日报");
        a.findViewById(R.id.chaxun).performClick();
        // Checks both that the new key reached the server and that the list was filled again. The
        // size alone stays 2 and would pass before the second search returned.
        StandIn.waitFor(() -> "日报".equals(server.lastCall("szrs_dbsx_search").value("key")) && a.items.size() == 2);

        // Row 0 is the reminder that carries a path. Clicking it makes a szrs_dbsx_gzrw call, and
        // the reply is handed to Gzrw_Main_Activity in the "result" extra.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        StandIn.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(Gzrw_Main_Activity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getStringExtra("result").contains("<RWID>9</RWID>"));
        assertEquals("gzrwsh", server.lastCall("szrs_dbsx_gzrw").value("path"));
        assertEquals("2024-03-01", server.lastCall("szrs_dbsx_gzrw").value("txsj"));
    }

    @Test
    public void searchDuringALoadShowsTheNewResults() throws Exception {
        DbsxActivity opened;
        synchronized (server.replyLock()) {                  // the first page is still on its way
            opened = open();
            ((EditText) opened.findViewById(R.id.search)).setText("会议");
            opened.findViewById(R.id.chaxun).performClick();
        }
        DbsxActivity a = opened;
        // Only the rows of the later "会议" search may remain: a single row. A late first-page reply
        // must neither replace them nor be added to them.
        StandIn.waitFor(() -> !a.loading);
        assertEquals(1, a.items.size());
        assertEquals("请参加会议", a.items.get(0).get("neirong"));
    }

    @Test
    public void refusedSearchShowsNoRows() throws Exception {
        // The code200 data makes the search fail. The screen must then show the network_failed
        // toast and keep an empty list.
        server.useData("leave1/code200");
        DbsxActivity a = open();
        StandIn.waitFor(() -> !a.loading);
        assertEquals(a.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.items.size());
    }
}
