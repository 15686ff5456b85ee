/*
 * Robolectric tests of the old-invoice check screens, CheckOldActivity and its add and edit form
 * CheckOldAddActivity, against recorded replies. The count passed to Background.settle is the
 * running total of server calls: 3 at startup, 5 after saving a header and a row, 8 after the
 * reload triggered by the returned result, and 9 after submitting. Other tests switch the replies
 * with useData before building the activity, to cover an unanswered save and a submit with no
 * invoices.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 2: the old-invoice check pre-application (NSRXX, selectFPYJ, selectFPYJ1, addFPYJ, addFPYJFB, submit). */
@RunWith(RobolectricTestRunner.class)
public class CheckOldTest {
    @Rule
    public StandIn server = new StandIn("belvetro/checkold");

    @Test
    public void listsTheApplicationAddsAndEditsAnInvoiceAndSubmits() throws Exception {
        // Both statics are set before the activity is built; the saved header is later asserted to
        // carry them as NSRSBH and djxh.
        AppConfig.staffCode = "S9";
        AppConfig.djxh = "D9";
        CheckOldActivity a = Robolectric.buildActivity(CheckOldActivity.class).setup().get();
        Background.settle(server, 3);
        // The applicant name comes from the startup replies, and the same value is later sent as
        // sqr.
        assertEquals("ZHANG", a.inputFirst.getText().toString());
        assertNotNull(Screens.find(a.listLayout, "GENERAL"));
        assertNotNull(Screens.find(a.listLayout, "0125"));

        a.findViewById(R.id.add).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        CheckOldAddActivity form = Robolectric.buildActivity(CheckOldAddActivity.class, add).setup().get();
        // The number typed here is the one asserted as the row's BS value.
        form.numEdit.setText("3");
        form.findViewById(R.id.sub).performClick();
        Background.settle(server, 5);
        Call head = server.lastCall("addFPYJ");
        assertEquals("S001", head.value("SLH"));
        assertEquals("S9", head.value("NSRSBH"));
        assertEquals("D9", head.value("djxh"));
        assertEquals("ZHANG", head.value("sqr"));
        Call row = server.lastCall("addFPYJFB");
        assertEquals("A01", row.value("FPMC"));
        assertEquals("110", row.value("FPDM"));
        assertEquals("3", row.value("BS"));
        // The form returns result code 40 and finishes itself; the same code is fed back to the
        // list screen below.
        assertEquals(40, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // Handing the original add intent back with result 40 makes the list reload, which
        // accounts for calls 6 to 8.
        shadowOf(a).receiveResult(add, 40, null);
        Background.settle(server, 8);
        Screens.click(a.listLayout, "0125");
        CheckOldAddActivity edit = Robolectric.buildActivity(CheckOldAddActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("5", edit.numEdit.getText().toString());
        // The edit form offers two invoice codes, with the saved invoice's code preselected.
        assertEquals(2, edit.fpdmSpinner.getCount());
        assertEquals("CODE-111", edit.fpdmSpinner.getSelectedItem());
        // The delete button does the submit here: it sends update_gsj_wsfwt_gy_sqxx with the
        // application number and then finishes the activity.
        a.findViewById(R.id.delete).performClick();
        Background.settle(server, 9);
        assertEquals("S001", server.lastCall("update_gsj_wsfwt_gy_sqxx").value("slh"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnansweredSaveClosesItsProgressDialog() throws Exception {
        server.useData("belvetro/checkold_empty");
        CheckOldActivity a = Robolectric.buildActivity(CheckOldActivity.class).setup().get();
        Background.settle(server, 3);
        a.findViewById(R.id.add).performClick();
        CheckOldAddActivity form = Robolectric.buildActivity(CheckOldAddActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.sub).performClick();
        // With the empty data set, the fourth call, addFPYJ, gets no answer. The form then shows
        // the network toast and closes its dialog, and addFPYJFB is never sent.
        Background.settle(server, 4);
        assertEquals("addFPYJ", server.calls().get(3).method);
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.progressDialog.isShowing());
    }

    @Test
    public void submittingWithoutInvoicesOnlyWarns() throws Exception {
        server.useData("belvetro/checkold_empty");
        CheckOldActivity a = Robolectric.buildActivity(CheckOldActivity.class).setup().get();
        Background.settle(server, 3);
        a.findViewById(R.id.delete).performClick();
        assertEquals("请添加验旧内容后再提交！", Screens.alert());
        // Still three calls: with no invoices, submit only shows the warning alert and sends no
        // request.
        assertEquals(3, server.calls().size());
    }
}
