/*
 * Covers self-evaluation: the list opened from the "工作自评" tile, a new entry started from its add
 * button, and an existing entry opened from its first row. openNew builds on openList, so every
 * test starts from a list that has loaded its single row. Each step checks the rzlx value "1" the
 * screens send, which keeps these calls apart from the work log's "0".
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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

/** Job 4: self-evaluation (YdzpActivity), a new one (YuBaoActivity), one edited (SelectYuBaoActivity). */
@RunWith(RobolectricTestRunner.class)
public class SelfEvaluationTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    /**
     * The hub shows this tile only when the gzzp flag is on, so that flag is passed to openTile.
     */
    private YdzpActivity openList() throws InterruptedException {
        YdzpActivity list = Robolectric.buildActivity(YdzpActivity.class, SzrsHubTest.openTile("工作自评", "gzzp")).setup().get();
        StandIn.waitFor(() -> list.itemList.size() == 1);
        assertEquals("1", server.lastCall("szrs_gzjs_search").value("rzlx"));
        return list;
    }

    private YuBaoActivity openNew() throws InterruptedException {
        YdzpActivity list = openList();
        list.findViewById(R.id.btn_kfly).performClick();
        YuBaoActivity a = Robolectric.buildActivity(YuBaoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for the qxquery call and for the screen's dialog to close. Reading the content
        // field earlier could see it still empty.
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_gzjs_qxquery") > 0 && !a.dialog.isShowing());
        assertEquals("1", server.lastCall("szrs_gzjs_wqrz").value("rzlx"));
        // The content field is prefilled from the szrs_gzjs_wqrz reply before anything is typed.
        assertEquals("昨日未完", a.contentEdit.getText().toString());
        return a;
    }

    @Test
    public void newEvaluationIsSaved() throws Exception {
        YuBaoActivity a = openNew();
        // The task button starts GzrwActivity with the operator code as czrydm. The test checks
        // that Intent but does not run the screen it names.
        a.findViewById(R.id.btn_gzrw).performClick();
        Intent tasks = shadowOf(a).getNextStartedActivity();
        assertEquals(GzrwActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals("U01", tasks.getStringExtra("czrydm"));

        a.contentEdit.setText("本月完成三项任务");
        a.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(a::isFinishing);
        assertEquals("1", server.lastCall("szrs_gzjs_save").value("rzlx"));
        assertEquals("本月完成三项任务", server.lastCall("szrs_gzjs_save").value("gzjsnr"));
    }

    @Test
    public void refusedSaveKeepsTheScreen() throws Exception {
        YuBaoActivity a = openNew();
        a.contentEdit.setText("refused");
        a.findViewById(R.id.btn_submit).performClick();
        // The save for the content "refused" is answered with a failure, so the failure toast
        // appears and the screen must stay open.
        StandIn.waitFor(() -> "填写日志失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void searchDuringALoadShowsTheNewResults() throws Exception {
        YdzpActivity list = openList();
        // Two clicks happen under the lock: the first starts a search with an empty key, the
        // second one with "会议", so the two searches overlap.
        synchronized (server.replyLock()) {                  // the first search is still running
            list.findViewById(R.id.chaxun).performClick();
            ((TextView) list.findViewById(R.id.search)).setText("会议");
            list.findViewById(R.id.chaxun).performClick();
        }
        StandIn.waitFor(() -> !list.loading);
        // Only the second search's single row S2 may be shown. Seeing S1 from the first list would
        // mean the older reply won.
        assertEquals(1, list.itemList.size());
        assertEquals("S2", list.itemList.get(0).get("SWID"));
    }

    @Test
    public void evaluationIsEdited() throws Exception {
        YdzpActivity list = openList();
        ListView lv = (ListView) list.findViewById(R.id.listview2);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // The edit screen is built from the Intent the row click started, so it gets that row's
        // fields, including the S1 id sent back as swid.
        SelectYuBaoActivity a = Robolectric.buildActivity(SelectYuBaoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.ed02)).setText("补充说明");
        a.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(a::isFinishing);
        assertEquals("S1", server.lastCall("szrs_gzjs_update").value("swid"));
        assertEquals("1", server.lastCall("szrs_gzjs_update").value("rzlx"));
        assertEquals("补充说明", server.lastCall("szrs_gzjs_update").value("gzjsnr"));
    }
}
