/*
 * Drives the reminder screens in Robolectric against a StandIn server loaded with the "taxinfo"
 * replies. Each test builds an activity and waits on its items, loading or querying field for the
 * background reply. It then checks what the screen shows and what the last getSstx or getRzjg call
 * carried. The paging tests call the list's scroll listener directly to report that the end of the
 * list is on screen, which forces a next-page request without real scrolling.
 */
package com.belvetro.warm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 2: the reminder screens, started by Intent as NewWarnItemListener starts them. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Each test gets a fresh server with the "taxinfo" replies; lastCall and calls read back the
     * requests it recorded.
     */
    @Rule
    public StandIn server = new StandIn("taxinfo");

    @Test
    public void unfiledReminderListsTheReplyRows() throws Exception {
        // AppConfig.djxh is static and read when the request is built, so it is set before the
        // activity exists; the check at the end shows it sent as djxh.
        AppConfig.djxh = "1013700";
        AutowarmActivity screen = Robolectric.buildActivity(AutowarmActivity.class).setup().get();
        // The first page loads in the background; waiting for one item keeps the text check off an
        // empty list.
        StandIn.waitFor(() -> screen.items.size() == 1);
        assertTrue(Screens.text(screen).contains("VAT filing|2024-05|2024-06-15|"));
        assertEquals("1013700", server.lastCall("getSstx").value("djxh"));
        assertEquals("4", server.lastCall("getSstx").value("in5"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        AppConfig.djxh = "1013728";
        AutowarmActivity screen = Robolectric.buildActivity(AutowarmActivity.class).setup().get();
        StandIn.waitFor(() -> screen.items.size() == 1);
        // The listener is taken from the shadow so the test can report a scroll itself.
        AbsListView.OnScrollListener scroll = shadowOf(screen.listView).getOnScrollListener();
        int rows = screen.listView.getCount();
        // First visible 0, with the visible count equal to the total count, means the last row is
        // on screen, which makes the screen ask for the next page; with 3 rows this is
        // onScroll(list, 0, 3, 3).
        scroll.onScroll(screen.listView, 0, rows, rows);
        StandIn.waitFor(() -> !screen.loading);
        // The second page is asked for with in3 "2", and this data set fails it.
        assertEquals("2", server.lastCall("getSstx").value("in3"));
        scroll.onScroll(screen.listView, 0, rows, rows);
        // Three calls means the first page, the failed second page and the repeat; the repeat
        // still carries in3 "2", so a failed page does not move the page counter on.
        StandIn.waitFor(() -> server.calls().size() == 3 && !screen.loading);
        assertEquals("2", server.lastCall("getSstx").value("in3"));
    }

    @Test
    public void anExpiryPageAnsweredWithAnErrorCodeIsAskedForAgain() throws Exception {
        AppConfig.djxh = "1013745";
        ExpriewarmActivity screen = Robolectric.buildActivity(ExpriewarmActivity.class).setup().get();
        StandIn.waitFor(() -> screen.items.size() == 1);
        AbsListView.OnScrollListener scroll = shadowOf(screen.listView).getOnScrollListener();
        int rows = screen.listView.getCount();
        scroll.onScroll(screen.listView, 0, rows, rows);
        StandIn.waitFor(() -> !screen.loading);
        assertEquals("2", server.lastCall("getSstx").value("in3"));
        scroll.onScroll(screen.listView, 0, rows, rows);
        StandIn.waitFor(() -> server.calls().size() >= 3 && !screen.loading);
        // No getSstx call may carry in3 "3": a page answered with an error code must not advance
        // the counter past 2.
        assertTrue(server.calls().stream().noneMatch(c -> "getSstx".equals(c.method) && "3".equals(c.value("in3"))));
        assertEquals("2", server.lastCall("getSstx").value("in3"));
    }

    @Test
    public void certificationQueryShowsTheTipAndOpensTheList() throws Exception {
        ApprovewarmActivity screen = Robolectric.buildActivity(ApprovewarmActivity.class).setup().get();
        screen.dateEdit.setText("2024-05");
        screen.startCheckButton.performClick();
        // querying turns false once the getRzjg reply is handled; the month typed is what goes out
        // as in1.
        StandIn.waitFor(() -> !screen.querying);
        assertEquals("2024-05", server.lastCall("getRzjg").value("in1"));
        // The tip is built from the reply, and the look button only shows after that reply.
        assertTrue(screen.tipView.getText().toString().contains("Firm One"));
        assertEquals(View.VISIBLE, screen.lookButton.getVisibility());

        // The look button passes the queried month to ApprovewarmListActivity as the "condition"
        // extra.
        screen.lookButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApprovewarmListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2024-05", next.getStringExtra("condition"));
        // Editing the month hides the button again until another query is run.
        screen.dateEdit.setText("2024-04");
        assertEquals(View.GONE, screen.lookButton.getVisibility());
    }

    @Test
    public void aReplyOtherThan100ShowsTheNetworkToast() throws Exception {
        OwewarmActivity screen = Robolectric.buildActivity(OwewarmActivity.class).setup().get();
        // A reply whose code is not 100 shows the network_failed toast and adds no rows.
        StandIn.waitFor(() -> !screen.loading);
        assertEquals(screen.getString(com.welrozo.R.string.network_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.items.size());
    }
}
