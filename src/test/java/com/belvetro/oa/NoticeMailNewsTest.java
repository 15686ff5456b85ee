/*
 * Robolectric tests for three intranet lists: notices, mail reminders and economic news. Each list
 * is built with no Intent and waited on until its items load from the StandIn "taxinfo" data.
 * clickFirstRow clicks list position 0 and returns the Intent that the click started, which the
 * notice and mail tests feed to their detail screens. The mail test also returns result 302 from
 * the detail and checks that the list asks for mail again, and the last test checks that paging
 * does not move past a failed page.
 */
package com.belvetro.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 7: intranet notices (grid 14), mail reminders (grid 15), economic news (grid 21). */
@RunWith(RobolectricTestRunner.class)
public class NoticeMailNewsTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    private static Intent clickFirstRow(android.app.Activity screen) {
        Screens.text(screen);
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The first child is passed as the clicked view, with position 0 and id 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void noticeListDetailAndFontSize() throws Exception {
        AppConfig.operatorCode = "OP7";
        Tztg_main list = Robolectric.buildActivity(Tztg_main.class).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        // The operator code must go out as czry_dm.
        assertEquals("OP7", server.lastCall("getTztg_sjV2").value("czry_dm"));
        assertTrue(Screens.text(list).contains("Holiday schedule|2024-05-08|NEW|"));

        Tztg_detail detail = Robolectric.buildActivity(Tztg_detail.class, clickFirstRow(list)).setup().get();
        StandIn.waitFor(() -> detail.contentView.getText().length() > 0);
        // Opening the first notice must request its detail with in0 "77".
        assertEquals("77", server.lastCall("getTztg_sj_xxxx").value("in0"));
        assertEquals("Closed on Monday.", detail.contentView.getText().toString());
        detail.largeFontButton.performClick();
        // getTextSize returns pixels, so 21 sp is multiplied by scaledDensity; the 0.01 tolerance
        // covers float rounding.
        assertEquals(21f * detail.getResources().getDisplayMetrics().scaledDensity, detail.contentView.getTextSize(), 0.01f);
    }

    @Test
    public void mailIsReadAndTheListReloads() throws Exception {
        AppConfig.operatorCode = "OP7";
        Yjtx_list list = Robolectric.buildActivity(Yjtx_list.class).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        assertTrue(Screens.text(list).contains("Sun|Meeting|2024-05-09|未读|"));
        Intent open = clickFirstRow(list);

        Yjtx_detail detail = Robolectric.buildActivity(Yjtx_detail.class, open).setup().get();
        StandIn.waitFor(() -> detail.contentView.getText().length() > 0);
        assertEquals("9", server.lastCall("queryEmail_xxxx").value("in0"));
        assertEquals("Wang", detail.recipientView.getText().toString());
        detail.findViewById(R.id.back).performClick();
        // Closing the detail with back must set result code 302.
        assertEquals(302, shadowOf(detail).getResultCode());

        // receiveResult delivers 302 to the list with the Intent that opened the detail, as
        // onActivityResult would receive it.
        shadowOf(list).receiveResult(open, 302, null);
        StandIn.waitFor(() -> !list.loading && list.items.size() == 1);
        // Exactly two queryEmail calls are expected: the first load and the reload after the
        // result.
        assertEquals(2, server.calls().stream().filter(c -> "queryEmail".equals(c.method)).count());
    }

    @Test
    public void economicNewsOpensThePage() throws Exception {
        Jjdt_main list = Robolectric.buildActivity(Jjdt_main.class).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        assertTrue(Screens.text(list).contains("Growth report|2024-05-10|"));
        Intent page = clickFirstRow(list);
        assertEquals("com.belvetro.tool.WebViewActivity", page.getComponent().getClassName());
        // The PATH extra must carry the page address from the news item.
        assertEquals("http://203.0.113.1:8080/jjdt/1.html", page.getStringExtra("PATH"));
    }

    @Test
    public void aFailedNewsPageIsAskedForAgain() throws Exception {
        // A different data set answers the paging requests in this test.
        server.useData("taxinfo-pages");
        Jjdt_main list = Robolectric.buildActivity(Jjdt_main.class).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        AbsListView.OnScrollListener scroll = shadowOf(rows).getOnScrollListener();
        // Reporting the only row as visible is enough to ask for the next page, which must be page
        // 2.
        scroll.onScroll(rows, 0, 1, 1);
        StandIn.waitFor(() -> !list.loading);
        assertEquals("2", server.lastCall("getJjdt").value("page"));
        scroll.onScroll(rows, 0, 1, 1);
        StandIn.waitFor(() -> server.calls().size() >= 3 && !list.loading);
        // A second scroll after that page must ask for page 2 again and never for page 3, so a
        // failed page does not advance the page count.
        assertTrue(server.calls().stream().noneMatch(c -> "getJjdt".equals(c.method) && "3".equals(c.value("page"))));
        assertEquals("2", server.lastCall("getJjdt").value("page"));
    }
}
