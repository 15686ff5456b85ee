/*
 * Tests the operator's own attendance-exception list for U01. @Before builds KaoHeShenBianActivity
 * and waits until its load ends. The tests then explain a row, open the records and appeal
 * screens, and check which dates a batch appeal sends. Rows are used by position: row 0 is
 * unexplained, row 1 an absence and row 2 a returned appeal. Requests are checked through the
 * calls the "leave2" rule records.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 4: own attendance exceptions (KaoHeShenBianActivity, hub tile 8), explanations and appeals. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceExceptionTest {
    @Rule
    public StandIn server = new StandIn("leave2");

    private KaoHeShenBianActivity list;

    @Before
    public void open() throws InterruptedException {
        AppConfig.operatorCode = "U01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaoHeShenBianActivity.class)
                .putExtra("bpjrname", "");
        list = Robolectric.buildActivity(KaoHeShenBianActivity.class, intent).setup().get();
        // loading is cleared once the month search has been handled, and only then are rows and
        // calls read.
        StandIn.waitFor(() -> !list.loading);
    }

    private void waitForCall(String method) throws InterruptedException {
        // Waits until at least one call with this method name has been recorded, so lastCall reads
        // for that method come after the request.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> method.equals(c.method)));
    }

    private static String alertText() {
        // Returns null while no alert has been shown, so a poll can call it before the reply
        // arrives. Otherwise it reads the tvmsg view in the dialog's window.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : ((TextView) d.getWindow().findViewById(R.id.tvmsg)).getText().toString();
    }

    private android.view.View row(int i) {
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // Builds row i with no view to reuse, so each call returns a new view bound to the
        // adapter's current data.
        return lv.getAdapter().getView(i, null, lv);
    }

    @Test
    public void exceptionIsExplained() throws Exception {
        // The search sends only the month of the current date: for "2024-03", the substring from
        // index 5 is "03".
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month.substring(5), server.lastCall("szrs_kqsb_search").value("yf"));
        assertEquals(3, list.dataList.size());
        assertEquals("星期一", ((TextView) row(0).findViewById(R.id.xingqi)).getText().toString());
        assertEquals("未说明", ((TextView) row(0).findViewById(R.id.type)).getText().toString());

        // An unexplained row starts the explanation screen, passing the row's date under "date".
        row(0).findViewById(R.id.itemContainer).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("2024-03-04", next.getStringExtra("date"));
        KaoHeYiChangShuoMingActivity e = Robolectric.buildActivity(KaoHeYiChangShuoMingActivity.class, next).setup().get();
        // Both spinners fill from replies. The test then picks position 0 in each by calling
        // onItemSelected directly.
        StandIn.waitFor(() -> e.periodList.size() == 1 && e.reviewerList.size() == 1);
        e.findViewById(R.id.khsm_btn_submit).performClick();
        // An empty reason is refused by toast before any request is made.
        assertEquals("说明理由不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) e.findViewById(R.id.khsm_et_ly)).setText("外出办事");
        e.onItemSelected((android.widget.AdapterView) e.findViewById(R.id.khsm_spinner_qj), null, 0, 0);
        e.onItemSelected((android.widget.AdapterView) e.findViewById(R.id.khsm_spinner_ry), null, 0, 0);
        e.findViewById(R.id.khsm_btn_submit).performClick();
        waitForCall("szrs_kqsb_sb");
        assertEquals("K1", server.lastCall("szrs_kqsb_sb").value("ids"));
        assertEquals("AM", server.lastCall("szrs_kqsb_sb").value("yclxDm"));
        assertEquals("R01", server.lastCall("szrs_kqsb_sb").value("shr"));
        StandIn.waitFor(() -> "提交成功".equals(alertText()));
    }

    @Test
    public void absenceIsSentToLeaveManagement() throws Exception {
        row(1).findViewById(R.id.itemContainer).performClick();
        // An absence row starts nothing from this list, so no started activity is queued.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void recordsAndAppealScreens() throws Exception {
        // chaxun opens the records screen, which searches with the operator code as yhdm.
        list.findViewById(R.id.chaxun).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        KaoHeYiChangActivity r = Robolectric.buildActivity(KaoHeYiChangActivity.class, next).setup().get();
        StandIn.waitFor(() -> r.records.size() == 1);
        assertEquals("U01", server.lastCall("szrs_kqycsm_ycsmjl").value("yhdm"));

        // 申辩 for the checked returned row: its date and its appeal's id go back with it.
        list.findViewById(R.id.shenbian).performClick();
        // shenbian is clicked once before the box is checked and once after; the second click is
        // what raises the confirm alert.
        list.checkBoxes.get(2).setChecked(true);
        list.findViewById(R.id.shenbian).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        // SBXQActivity loads the returned appeal by its date and fills the reason field from the
        // reply. Submit then sends that date, the appeal id S1 and the reason.
        SBXQActivity s = Robolectric.buildActivity(SBXQActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> "外出办事".equals(s.reasonEdit.getText().toString()));
        assertEquals("2024-03-06", server.lastCall("szrs_kqsb_querymx").value("ssrq"));
        s.findViewById(R.id.tijiao).performClick();
        waitForCall("szrs_kqsb_sbshth");
        assertEquals("2024-03-06", server.lastCall("szrs_kqsb_sbshth").value("ssrq"));
        assertEquals("S1", server.lastCall("szrs_kqsb_sbshth").value("id"));
        assertEquals("外出办事", server.lastCall("szrs_kqsb_sbshth").value("sbly"));
        StandIn.waitFor(() -> "提交成功".equals(alertText()));
    }

    @Test
    public void batchAfterCancelledReturnIsNoReturn() throws Exception {
        // Checking the returned row and then cancelling must leave no returned state behind for
        // the next batch.
        list.findViewById(R.id.shenbian).performClick();
        list.checkBoxes.get(2).setChecked(true);             // the returned row alone, then cancel
        list.findViewById(R.id.shenbian).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_cancel).performClick();
        list.checkBoxes.get(2).setChecked(false);
        list.checkBoxes.get(0).setChecked(true);
        list.checkBoxes.get(1).setChecked(true);
        list.findViewById(R.id.shenbian).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        Intent appeal = shadowOf(list).getNextStartedActivity();
        // The two checked dates are joined with # in row order. tuihui is empty because no
        // returned row is in this batch.
        assertEquals("2024-03-04#2024-03-05", appeal.getStringExtra("riqi"));
        assertEquals("", appeal.getStringExtra("tuihui"));
    }
}
