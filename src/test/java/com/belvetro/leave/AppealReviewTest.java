/*
 * Tests the appeal-review tab for operator U01. @Before opens KaoHeShenBianShenHe_Main_Activity,
 * takes its first fragment as the tab and waits for the tab's one appeal. The pass and reject
 * tests check that row and confirm through dialogs, and both end with an szrs_kqsb_sh call whose
 * bz is "1" or "2". A separate test checks that the attendance menu opens the review host when
 * both flag extras are "true".
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 5: review attendance appeals (KaoHeShenBianShenHe_Main_Activity, hub tile 8 review only). */
@RunWith(RobolectricTestRunner.class)
public class AppealReviewTest {
    /**
     * Rule serving the "leave2" calls shared by the review tab's search and its pass or reject
     * requests.
     */
    @Rule
    public StandIn server = new StandIn("leave2");

    private KaoHeShenBianShenHeActivity tab;

    @Before
    public void open() throws InterruptedException {
        // Set before building, so the review call carries U01 as shrydm.
        AppConfig.operatorCode = "U01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaoHeShenBianShenHe_Main_Activity.class)
                .putExtra("bpjrname", "");
        KaoHeShenBianShenHe_Main_Activity host = Robolectric.buildActivity(KaoHeShenBianShenHe_Main_Activity.class, intent)
                .setup().get();
        // The tab is the first fragment the host adds; the cast fails if any other fragment comes
        // first.
        tab = (KaoHeShenBianShenHeActivity) host.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitFor(() -> tab.dataList.size() == 1);
    }

    @Test
    public void checkedAppealIsPassed() throws Exception {
        assertEquals("1", server.lastCall("szrs_kqsb_shsearch").value("bz"));
        tab.checkBoxes.get(0).setChecked(true);
        tab.getView().findViewById(R.id.shenhetongguo).performClick();
        // Passing asks for confirmation in an alert whose btn_ok sits in its window's layout. The
        // request goes out only after that click, so the wait polls the recorded calls.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "szrs_kqsb_sh".equals(c.method)));
        assertEquals("A1", server.lastCall("szrs_kqsb_sh").value("ids"));
        assertEquals("1", server.lastCall("szrs_kqsb_sh").value("bz"));
        assertEquals("U01", server.lastCall("szrs_kqsb_sh").value("shrydm"));
        // The progress dialog stays up until the reply is handled, so waiting for it to close
        // means the reply has been handled before the test ends.
        StandIn.waitFor(() -> !tab.progressDialog.isShowing());
    }

    @Test
    public void checkedAppealIsRejectedWithTheTypedReason() throws Exception {
        tab.checkBoxes.get(0).setChecked(true);
        tab.getView().findViewById(R.id.shenhebohui).performClick();
        // Rejecting first opens a dialog for the reason. The typed text is sent as shyj, and its
        // positive button leads to the same confirm alert as passing.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("请输入驳回意见！", ((TextView) d.findViewById(R.id.title)).getText().toString());
        ((TextView) d.findViewById(R.id.message)).setText("理由不足");
        d.findViewById(R.id.positiveButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "szrs_kqsb_sh".equals(c.method)));
        assertEquals("A1", server.lastCall("szrs_kqsb_sh").value("ids"));
        assertEquals("2", server.lastCall("szrs_kqsb_sh").value("bz"));
        assertEquals("理由不足", server.lastCall("szrs_kqsb_sh").value("shyj"));
        StandIn.waitFor(() -> !tab.progressDialog.isShowing());
    }

    @Test
    public void menuWithBothFlagsOpensReview() {
        // Hub tile 8 when both the appeal and the review flag are "true".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_kaoqin.class)
                .putExtra("sfxsszrs_kqsb", "true").putExtra("sfxsszrs_kqsbsh", "true");
        Activity_kaoqin menu = Robolectric.buildActivity(Activity_kaoqin.class, intent).setup().get();
        ((android.view.ViewGroup) menu.findViewById(R.id.tableView)).getChildAt(2).performClick();
        assertEquals(KaoHeShenBianShenHe_Main_Activity.class.getName(),
                org.robolectric.Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        // With no box checked, reject stops at a toast before any dialog.
        tab.getView().findViewById(R.id.shenhebohui).performClick();
        assertEquals("请先选择要处理的审核", ShadowToast.getTextOfLatestToast());
    }
}
