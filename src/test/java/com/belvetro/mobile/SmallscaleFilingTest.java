/*
 * Robolectric tests for small-scale filing. The row helper builds SmallscaleListActivity, clicks
 * one table row and returns the Intent that the click started, or null when only a toast appeared;
 * each test then builds the next screen from that Intent. The declaration and annex screens are
 * driven through their on-screen keypad: a touch-down selects a field, key clicks type into it,
 * and dependent cells are recalculated. AppConfig.staffCode goes out as in0 of querysbqx, and the
 * refusal test changes it to get a refused reply.
 */
package com.belvetro.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 8: small-scale taxpayer filing (grid 28, mobile list row 0 opens SmallscaleListActivity). */
@RunWith(RobolectricTestRunner.class)
public class SmallscaleFilingTest {
    @Rule
    public StandIn server = new StandIn("taxinfo");

    @Before
    public void loggedIn() {
        AppConfig.isLoggedIn = true;
        AppConfig.staffCode = "91370000X";
    }

    private Intent row(int row) throws Exception {
        SmallscaleListActivity list = Robolectric.buildActivity(SmallscaleListActivity.class).setup().get();
        Screens.clickRow((ViewGroup) list.findViewById(R.id.tableView), row);
        // The wait ends on either outcome, a started activity or a toast; peek leaves the Intent
        // queued so that the next line can take it, and that line returns null when only a toast
        // appeared.
        StandIn.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void declarationLoadsAndTheKeypadTypesIntoTheTouchedCell() throws Exception {
        // Row 0 opens the declaration, and the permission query must carry the staff code.
        Intent open = row(0);
        assertEquals("91370000X", server.lastCall("querysbqx").value("in0"));
        SmallscaleTaxDeclarationActivity form = Robolectric.buildActivity(SmallscaleTaxDeclarationActivity.class, open)
                .setup().get();
        // requesting is polled until the form has finished loading.
        StandIn.waitFor(() -> !form.requesting);
        assertEquals("2024-04-01", form.taxPeriodStartField.getText().toString());
        assertEquals("100.00", form.formCell101.getText().toString());
        // The form must have collected exactly 56 read-only fields and 36 amount fields.
        assertEquals(56, form.readOnlyFields.size());
        assertEquals(36, form.amountFields.size());

        // A touch-down at zero coordinates is enough to make formCell201 the keypad's target and
        // to show the keypad.
        form.formCell201.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, form.findViewById(R.id.littilekebord).getVisibility());
        form.findViewById(R.id.btnlittile003).performClick();
        form.findViewById(R.id.btnlittile012).performClick();
        form.findViewById(R.id.btnlittile0).performClick();
        form.findViewById(R.id.btnlittile010).performClick();
        // After these four keys, the touched cell must hold 3.90.
        assertEquals("3.90", form.formCell201.getText().toString());
    }

    @Test
    public void anAmountMayStartWithTheDot() throws Exception {
        SmallscaleTaxDeclarationActivity form = Robolectric.buildActivity(SmallscaleTaxDeclarationActivity.class, row(0))
                .setup().get();
        StandIn.waitFor(() -> !form.requesting);
        form.formCell201.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.findViewById(R.id.btnlittile012).performClick();
        form.findViewById(R.id.btnlittile005).performClick();
        // The typed text keeps its leading dot, ".5", while formCell203, computed from it, shows
        // 0.5, so the dot-first amount is read as zero point five.
        assertEquals(".5", form.formCell201.getText().toString());
        assertEquals("0.5", form.formCell203.getText().toString());
    }

    @Test
    public void anEmpty1101CountsAsZeroWhen1001Changes() throws Exception {
        SmallscaleTaxDeclarationActivity form = Robolectric.buildActivity(SmallscaleTaxDeclarationActivity.class, row(0))
                .setup().get();
        StandIn.waitFor(() -> !form.requesting);
        form.formCell1001.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.findViewById(R.id.btnlittile002).performClick();
        // Key 002 in 1001, with 1101 left empty, must give 2.00 in 1201, 1401 and 1203, so the
        // empty cell enters the sums as zero.
        assertEquals("2.00", form.formCell1201.getText().toString());
        assertEquals("2.00", form.formCell1401.getText().toString());
        assertEquals("2.00", form.formCell1203.getText().toString());
    }

    @Test
    public void annexFourLoadsEachFieldFromTheTagItSavesTo() throws Exception {
        SmallscaleEnterpriseAnnexIVActivity form = Robolectric.buildActivity(SmallscaleEnterpriseAnnexIVActivity.class,
                row(2)).setup().get();
        // Annex IV must load its fields from the same tags it later saves to: field 101 shows 10
        // and field 205 shows 21.00.
        StandIn.waitFor(() -> !form.loading);
        assertEquals("10", form.amountField101.getText().toString());
        assertEquals("21.00", form.amountField205.getText().toString());

        form.amountField101.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.findViewById(R.id.btnlittile001).performClick();
        // Key 001 after 10 gives 101, and 103 recalculates to 106.00; the saved row below fits the
        // fourth value being the second plus the third (101 + 5 = 106.00) and the sixth being the
        // fourth minus the fifth (106.00 - 3 = 103.00).
        assertEquals("101", form.amountField101.getText().toString());
        assertEquals("106.00", form.amountField103.getText().toString());
        ((ViewGroup) form.findViewById(R.id.about_us_title)).getChildAt(2).performClick();
        StandIn.waitFor(() -> !form.loading);
        // The saved in1 lists every C6 and C7 tag in order, with the edited 101 and the
        // recalculated totals; C7 follows the same pattern: 20 + 2 = 22.00 and 22.00 - 1 = 21.00.
        assertEquals("<OBJ><C6_2>101</C6_2><C6_3>5</C6_3><C6_4>106.00</C6_4><C6_5>3</C6_5><C6_6>103.00</C6_6>"
                + "<C7_2>20</C7_2><C7_3>2</C7_3><C7_4>22.00</C7_4><C7_5>1</C7_5><C7_6>21.00</C7_6></OBJ>",
                server.lastCall("saveXgmsbFB4").value("in1"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMinusKeyMakesTheTouchedAmountNegative() throws Exception {
        SmallscaleEnterpriseAnnexIVActivity form = Robolectric.buildActivity(SmallscaleEnterpriseAnnexIVActivity.class,
                row(2)).setup().get();
        StandIn.waitFor(() -> !form.loading);
        form.amountField101.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.findViewById(R.id.btnlittile011).performClick();
        // Key 011 negates the selected amount, so 10 becomes -10, and 103 follows as -10 + 5 =
        // -5.00.
        assertEquals("-10", form.amountField101.getText().toString());
        assertEquals("-5.00", form.amountField103.getText().toString());
    }

    @Test
    public void confirmFiling() throws Exception {
        Intent open = row(3);
        // Opening row 3 sends qrsbXgm with in1 "shsj"; pressing submit sends qrsbXgm again, this
        // time with "qrsb".
        assertEquals("shsj", server.lastCall("qrsbXgm").value("in1"));
        SmallscaleSubmitActivity submit = Robolectric.buildActivity(SmallscaleSubmitActivity.class, open).setup().get();
        assertEquals("可以申报!", submit.reasonView.getText().toString());
        submit.submitButton.performClick();
        StandIn.waitFor(() -> !submit.submitting);
        assertEquals("qrsb", server.lastCall("qrsbXgm").value("in1"));
        // After submitting, the reason view must show the reply's outcome and message as "true:
        // declared".
        assertEquals("true: declared", submit.reasonView.getText().toString());
    }

    @Test
    public void aRefusalIsToastedAndNothingOpens() throws Exception {
        AppConfig.staffCode = "REFUSED";
        // The REFUSED staff code makes row 1 start nothing, so row returns null and the refusal
        // text is the latest toast.
        assertNull(row(1));
        assertEquals("Not in the filing period", ShadowToast.getTextOfLatestToast());
    }
}
