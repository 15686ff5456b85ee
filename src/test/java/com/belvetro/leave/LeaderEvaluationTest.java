/*
 * Tests the leader-evaluation list against the "leave1" calls, together with the screens its row
 * buttons open. row builds a new LdpjActivity from the hub tile intent, waits for two items and
 * returns a fresh view of one row. Row 0 is a staff member not yet evaluated, and row 1 one
 * already evaluated. Evaluating opens PjActivity, where the level spinner sets the score and
 * submit goes through a confirm dialog. The list reloads when that result is handed back, and the
 * other buttons open the finished evaluation, the work log and the task list with its detail.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 5: leader evaluation (LdpjActivity), a new evaluation (PjActivity), a finished one, the staff's tasks (GzrwActivity). */
@RunWith(RobolectricTestRunner.class)
public class LeaderEvaluationTest {
    /**
     * Rule serving the "leave1" calls; SzrsHubTest.count reads how often each method has been
     * called.
     */
    @Rule
    public StandIn server = new StandIn("leave1");

    private LdpjActivity list;

    /**
     * Rebuilds list on every call, and the row's buttons start activities from the list held in
     * the field. A second call in one test would replace that list.
     */
    private View row(int i) throws InterruptedException {
        list = Robolectric.buildActivity(LdpjActivity.class, SzrsHubTest.openTile("领导评鉴", "ldpj")).setup().get();
        StandIn.waitFor(() -> list.items.size() == 2);
        ListView lv = (ListView) list.findViewById(R.id.listview2);
        return lv.getAdapter().getView(i, null, lv);
    }

    /**
     * Fails the test unless row 0 shows 未评鉴 and its button starts PjActivity. It then returns that
     * activity built from the intent.
     */
    private PjActivity openEvaluation() throws InterruptedException {
        View row = row(0);
        assertEquals("未评鉴", ((TextView) row.findViewById(R.id.zt)).getText().toString());
        row.findViewById(R.id.btn_pingjian).performClick();
        Intent pj = shadowOf(list).getNextStartedActivity();
        assertEquals(PjActivity.class.getName(), pj.getComponent().getClassName());
        return Robolectric.buildActivity(PjActivity.class, pj).setup().get();
    }

    @Test
    public void staffMemberIsEvaluatedAndTheListReloads() throws Exception {
        PjActivity a = openEvaluation();
        assertEquals("李四", ((TextView) a.findViewById(R.id.beipingjianren)).getText().toString());
        // Picking level 1 fills the score field with 89 once the looper has run the selection
        // callback, so the looper is idled before the field is read.
        a.levelSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("89", a.scoreInput.getText().toString());
        a.commentInput.setText("完成较好");
        a.findViewById(R.id.btn_submit).performClick();
        // Submit asks for confirmation in a dialog. The save then sends pjdc "2" for spinner
        // position 1, the score, U02 as bpjyh and W1 as swid, and the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        StandIn.waitFor(a::isFinishing);
        assertEquals("2", server.lastCall("szrs_ldpj_save").value("pjdc"));
        assertEquals("89", server.lastCall("szrs_ldpj_save").value("fz"));
        assertEquals("U02", server.lastCall("szrs_ldpj_save").value("bpjyh"));
        assertEquals("W1", server.lastCall("szrs_ldpj_save").value("swid"));

        // Handing PjActivity's result back makes the list search again, so szrs_ldpj_search
        // reaches two calls.
        shadowOf(list).receiveResult(new Intent(list, PjActivity.class), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_ldpj_search") == 2);
    }

    @Test
    public void scoreOutsideTheLevelIsRefused() throws Exception {
        PjActivity a = openEvaluation();
        // Level 0 with score 85 is refused: 85 lies outside the range that level allows, so no
        // save call is made.
        a.levelSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        a.scoreInput.setText("85");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写范围内分值！", ShadowToast.getTextOfLatestToast());
        assertTrue(SzrsHubTest.count(server, "szrs_ldpj_save") == 0);
    }

    @Test
    public void rowButtonsOpenTheFinishedEvaluationLogAndTasks() throws Exception {
        View row = row(1);
        row.findViewById(R.id.btn_pingjian).performClick();
        // For the finished row the same button opens SelectPjActivity, which shows the saved score
        // 85 and level 较好.
        SelectPjActivity done = Robolectric.buildActivity(SelectPjActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("85", ((TextView) done.findViewById(R.id.fenzhi)).getText().toString());
        assertEquals("较好", ((Spinner) done.findViewById(R.id.spinner_dj)).getSelectedItem().toString());

        row.findViewById(R.id.btn_ribao).performClick();
        GzjsActivity log = Robolectric.buildActivity(GzjsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The log opened from here hides btn_kfly and searches the staff member's entries as U03.
        assertEquals(View.GONE, log.findViewById(R.id.btn_kfly).getVisibility());
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_gzjs_search") > 0);
        assertEquals("U03", server.lastCall("szrs_gzjs_search").value("yhdm"));

        row.findViewById(R.id.btn_gzrw).performClick();
        GzrwActivity tasks = Robolectric.buildActivity(GzrwActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> tasks.items.size() == 1);
        assertEquals("U03", server.lastCall("szrs_gzrw_search").value("yhdm"));
        ListView lv = (ListView) tasks.findViewById(R.id.listview2);
        // Clicking task 0 opens SelectRwXqActivity for that task; its text is trimmed before it is
        // compared.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        SelectRwXqActivity d = Robolectric.buildActivity(SelectRwXqActivity.class, detail).setup().get();
        assertEquals("编写季度总结", ((TextView) d.findViewById(R.id.ed02)).getText().toString().trim());
    }

    @Test
    public void staffTasksAreSearchedOverTheMonthShown() throws Exception {
        row(1).findViewById(R.id.btn_gzrw).performClick();
        GzrwActivity tasks = Robolectric.buildActivity(GzrwActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> tasks.items.size() == 1);
        // chaxun repeats the search, and its endDate must equal the date shown in text_date1.
        tasks.findViewById(R.id.chaxun).performClick();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_gzrw_search") == 2 && tasks.items.size() == 1);
        assertEquals(((TextView) tasks.findViewById(R.id.text_date1)).getText().toString(), server.lastCall("szrs_gzrw_search").value("endDate"));
    }
}
