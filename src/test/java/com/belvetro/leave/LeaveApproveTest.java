/*
 * Drives the leave-approval screens under Robolectric against a server rule loaded with the
 * "leave2" data, checking both what the screens show and the parameters each server method
 * received. Most tests open the review host, pick a row from the pending or reviewed tab, and
 * start the detail screen from the Intent the host fired. They then press pass and wait for the
 * approval call. Server replies arrive off the test thread, so every check on list contents or
 * sent values is preceded by a waitFor poll. The operator code set before each test is the
 * reviewer the approval call is expected to name when no next approver is picked.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 3: approve leave (QingJiaShenHeActivity, hub tile 7 with the review flag only). */
@RunWith(RobolectricTestRunner.class)
public class LeaveApproveTest {
    /**
     * Each test gets its own server rule over the "leave2" data, and its recorded calls are what
     * the assertions read back.
     */
    @Rule
    public StandIn server = new StandIn("leave2");

    @Before
    public void login() {
        // operatorCode is a static field, so it is set again before every test rather than relying
        // on whatever an earlier test left there.
        AppConfig.operatorCode = "U01";
    }

    /**
     * Succeeds as soon as any recorded call has this method name. It does not count calls, so a
     * call made earlier in the same test already satisfies it.
     */
    private void waitForCall(String method) throws InterruptedException {
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> method.equals(c.method)));
    }

    /**
     * Starts the detail screen directly with the given content string and pkey "1", skipping the
     * list. It waits until the state text view is filled, which the tests take as the record
     * having loaded.
     */
    private QingJiaShenHeDetailActivity1 openDetail(String content) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QingJiaShenHeDetailActivity1.class)
                .putExtra("content", content).putExtra("pkey", "1");
        QingJiaShenHeDetailActivity1 d = Robolectric.buildActivity(QingJiaShenHeDetailActivity1.class, intent).setup().get();
        StandIn.waitFor(() -> d.stateTextView.getText().length() > 0);
        return d;
    }

    @Test
    public void pendingRequestIsPassed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QingJiaShenHeActivity.class)
                .putExtra("bpjrname", "");
        QingJiaShenHeActivity host = Robolectric.buildActivity(QingJiaShenHeActivity.class, intent).setup().get();
        // The pending tab's search is expected with bz "1". The reviewed tab's search is picked
        // out by bz "2" further down.
        waitForCall("szrs_qxjgl_shsearch");
        assertEquals("1", server.lastCall("szrs_qxjgl_shsearch").value("bz"));
        // Fragment 0 of the host is the pending tab.
        QingXiuJiaDaiShenHeActivity tab = (QingXiuJiaDaiShenHeActivity) host.getSupportFragmentManager()
                .getFragments().get(0);
        StandIn.waitFor(() -> tab.items.size() == 1);
        ListView lv = (ListView) tab.getView().findViewById(R.id.listview);
        // getView with a null convertView inflates a fresh row, and the click goes to its item
        // container, which is what fires the start Intent.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        // The Intent the host fired is reused to build the detail screen, so the screen sees
        // exactly the extras the list passed.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(QingJiaShenHeDetailActivity1.class.getName(), next.getComponent().getClassName());

        QingJiaShenHeDetailActivity1 d = Robolectric.buildActivity(QingJiaShenHeDetailActivity1.class, next).setup().get();
        StandIn.waitFor(() -> d.stateTextView.getText().length() > 0);
        // "上午" is the record's AM start. Selecting index 1 then changes it, and the approval call
        // is expected to carry "PM" for both the start and the end flag.
        assertEquals("上午", d.spTime3.getSelectedItem());   // the record's AM start
        d.spTime3.setSelection(1);
        d.findViewById(R.id.btn_pass).performClick();
        waitForCall("szrs_qxjgl_shtg");
        assertEquals("L1", server.lastCall("szrs_qxjgl_shtg").value("qxjglId"));
        // checkType "0" is the value expected for a plain pass from this screen.
        assertEquals("0", server.lastCall("szrs_qxjgl_shtg").value("checkType"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_shtg").value("qxjksrqbz"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_shtg").value("qxjjsrqbz"));
        StandIn.waitFor(d::isFinishing);
        // The screen is expected to finish with result code 2 for its caller.
        assertEquals(2, shadowOf(d).getResultCode());
    }

    @Test
    public void cancelledMonthStaysEmpty() throws Exception {
        QingJiaShenHeActivity host = Robolectric.buildActivity(QingJiaShenHeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QingJiaShenHeActivity.class)).setup().get();
        QingXiuJiaDaiShenHeActivity tab = (QingXiuJiaDaiShenHeActivity) host.getSupportFragmentManager()
                .getFragments().get(0);
        tab.timeEdit.performClick();
        // Pressing cancel and idling the main looper lets any queued dialog callbacks run before
        // the next step.
        tab.datePickerDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Older platforms also deliver onDateSet when the dialog is dismissed.
        shadowOf(tab.datePickerDialog).getOnDateSetListenerCallback().onDateSet(null, 2024, 2, 1);
        assertEquals("", tab.timeEdit.getText().toString());
        // Newer platforms do not: a cancel there must not blank the month picked in the next dialog.
        tab.timeEdit.performClick();
        tab.datePickerDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tab.timeEdit.performClick();
        // A cancel followed by a confirm in a fresh dialog must still fill the field. Seven
        // characters fits a year and month such as "2024-03".
        tab.datePickerDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(7, tab.timeEdit.getText().length());
    }

    @Test
    public void reviewedRequestOpensReadOnly() throws Exception {
        QingJiaShenHeActivity host = Robolectric.buildActivity(QingJiaShenHeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QingJiaShenHeActivity.class)).setup().get();
        // Clicking found_layout switches to the reviewed tab, whose search is recognised by bz
        // "2".
        host.findViewById(R.id.found_layout).performClick();
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "2".equals(c.value("bz"))));
        QingXiuJiaShenHe_YiShenHeActivity tab = (QingXiuJiaShenHe_YiShenHeActivity) host.getSupportFragmentManager()
                .getFragments().get(1);
        StandIn.waitFor(() -> tab.items.size() == 1);
        ListView lv = (ListView) tab.getView().findViewById(R.id.listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // Reviewed rows open QingJiaShenHeDetailActivity rather than the ...Activity1 screen used
        // for pending ones.
        QingJiaShenHeDetailActivity d = Robolectric.buildActivity(QingJiaShenHeDetailActivity.class, next).setup().get();
        assertEquals("张三", ((android.widget.TextView) d.findViewById(R.id.tv_ryxm)).getText().toString());
        // A hidden pass button is what makes the reviewed screen read-only.
        assertEquals(android.view.View.GONE, d.findViewById(R.id.btn_pass).getVisibility());
    }

    @Test
    public void openFlowGoesToTheNextApprover() throws Exception {
        // With qxjlxDm "01" in the content, pressing pass is expected to open the approver picker
        // instead of calling szrs_qxjgl_shtg directly, as the L1 record does.
        QingJiaShenHeDetailActivity1 d = openDetail("<qxjglId>L3</qxjglId><qxjlxDm>01</qxjlxDm>");
        d.findViewById(R.id.btn_pass).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(QxjSHRy_Activity.class.getName(), next.getComponent().getClassName());
        QxjSHRy_Activity r = Robolectric.buildActivity(QxjSHRy_Activity.class, next).setup().get();
        StandIn.waitFor(() -> r.approverIds.size() == 1);
        // The approver list is fetched with lcDm "LC1", which the data supplies.
        assertEquals("LC1", server.lastCall("szrs_qxjgl_getShry").value("lcDm"));
        r.findViewById(R.id.tijiao).performClick();
        waitForCall("szrs_qxjgl_shtg");
        assertEquals("L3", server.lastCall("szrs_qxjgl_shtg").value("qxjglId"));
        // The start date sent, "2024-03-04", does not come from the content string, which holds
        // none.
        assertEquals("2024-03-04", server.lastCall("szrs_qxjgl_shtg").value("qxjksrq"));
        // shrId is the approver the picker loaded (S01), not the operator U01 that the direct pass
        // sends.
        assertEquals("S01", server.lastCall("szrs_qxjgl_shtg").value("shrId"));
        StandIn.waitFor(r::isFinishing);
    }

    @Test
    public void menuWithBothFlagsOpensReview() {
        // Hub tile 7 when both the management and the review flag are "true".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_qingxiujia.class)
                .putExtra("sfxsszrs_qxjgl", "true").putExtra("sfxsszrs_qxjsh", "true");
        Activity_qingxiujia menu = Robolectric.buildActivity(Activity_qingxiujia.class, intent).setup().get();
        ((android.view.ViewGroup) menu.findViewById(R.id.tableView)).getChildAt(2).performClick();
        assertEquals(QingJiaShenHeActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingApprovalNamesTheReviewer() throws Exception {
        QingJiaShenHeDetailActivity1 d = openDetail("<qxjglId>L1</qxjglId>");
        d.findViewById(R.id.btn_pass).performClick();
        waitForCall("szrs_qxjgl_shtg");
        // A pass with no next approver names the logged-in operator as reviewer.
        assertEquals("U01", server.lastCall("szrs_qxjgl_shtg").value("shrId"));
    }

    @Test
    public void startAfterEndIsRefused() throws Exception {
        QingJiaShenHeDetailActivity1 d = openDetail("<qxjglId>L1</qxjglId>");
        // Overwrites the start field with a date later than the record's end. Pressing pass must
        // then show the refusal toast.
        d.stateTextView.setText("2024-03-09");
        d.findViewById(R.id.btn_pass).performClick();
        assertEquals("开始时间不能大于结束时间！", ShadowToast.getTextOfLatestToast());
    }
}
