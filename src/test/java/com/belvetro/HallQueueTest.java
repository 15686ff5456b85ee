/*
 * Walks the hall queue menu: the statistics row opens Dtpd_WebViewActivity, and the query row's
 * intent is used to build DtpdqkcxMain. That screen sends querySj with in0 "W" to fill the bureau
 * spinner. Picking a bureau sends queryDtPdQk with the bureau code, and the reply either fills the
 * hall list or brings up the no-record alert.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.belvetro.tool.Dtpd_WebViewActivity;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 10: the hall queue of grid 22: the statistics page and the queue by city bureau (querySj, queryDtPdQk). */
@RunWith(RobolectricTestRunner.class)
public class HallQueueTest {
    @Rule
    public StandIn server = new StandIn("belvetro/dtpd");

    /**
     * Shared by both tests. By the time it returns, exactly one call (querySj) has been made, so
     * each test settles to call 2 for the bureau query.
     */
    private DtpdqkcxMain openQueue() throws Exception {
        DtpdMain menu = Robolectric.buildActivity(DtpdMain.class).setup().get();
        Screens.click(menu.tableView, "大厅排队情况统计");
        assertEquals(Dtpd_WebViewActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        Screens.click(menu.tableView, "大厅排队情况查询");
        // The screen is built from the intent the menu started, so it gets whatever extras the
        // menu put on it.
        DtpdqkcxMain queue = Robolectric.buildActivity(DtpdqkcxMain.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Background.settle(server, 1);
        assertEquals("W", server.lastCall("querySj").value("in0"));
        return queue;
    }

    @Test
    public void choosingABureauListsItsHalls() throws Exception {
        DtpdqkcxMain queue = openQueue();
        Spinner bureaus = (Spinner) queue.findViewById(R.id.sp_sj);
        assertEquals(3, bureaus.getCount());
        // Passing false selects without animation. The change of selection itself triggers the
        // second request, which here carries the code "13701" for the entry at index 1.
        bureaus.setSelection(1, false);
        Background.settle(server, 2);
        assertEquals("13701", server.lastCall("queryDtPdQk").value("in0"));
        assertNotNull(Screens.find(queue.findViewById(R.id.el_list), "Hall One"));
    }

    @Test
    public void aBureauWithoutHallsSaysSo() throws Exception {
        DtpdqkcxMain queue = openQueue();
        ((Spinner) queue.findViewById(R.id.sp_sj)).setSelection(2, false);
        // The entry at index 2 has a reply with no halls, so the screen shows its alert instead of
        // list rows.
        Background.settle(server, 2);
        assertEquals("没有查询到相关记录！请单击确定返回。", Screens.alert());
    }
}
