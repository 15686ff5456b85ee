/*
 * Exercises the tax and fee calculators by typing an amount, pressing the calculate button and
 * reading the result dialog's message. Input problems never open a dialog and only show a toast:
 * an empty field, an unparsable amount and, for the late fee, a missing or reversed pair of dates.
 * The `calc` and `pick` helpers are static so other test classes can reuse them for date picking.
 */
package com.belvetro.policynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 税费计算: each calculator's sum in its dialog, and its empty-field and date-order checks. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** Types the amount, presses 计算 and returns the dialog's message (or "" when none opened). */
    static String calc(Activity a, String amount) {
        ((EditText) a.findViewById(R.id.jine)).setText(amount);
        // Clears earlier dialogs so that a press which opens none returns "" rather than the
        // previous result.
        ShadowDialog.reset();
        a.findViewById(R.id.Button01).performClick();
        return ShadowDialog.getLatestDialog() == null ? ""
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Opens the date picker behind a view, sets the date and confirms it. The month is zero-based,
     * so (2015, 0, 11) is shown as "2015-1-11".
     */
    static void pick(int viewId, Activity a, int year, int month, int day) {
        a.findViewById(viewId).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the view shows the picked date before the
        // caller reads it.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lateFeeCountsTheDaysBetweenThePickedDates() {
        ZnjzsActivity a = Robolectric.buildActivity(ZnjzsActivity.class).setup().get();
        // With no date picked, pressing calculate is refused with a toast and no dialog.
        calc(a, "1000");
        assertEquals("税款缴纳期限不能为空！", ShadowToast.getTextOfLatestToast());
        pick(R.id.staedit, a, 2015, 0, 11);
        assertEquals("2015-1-11", ((TextView) a.findViewById(R.id.staedit)).getText().toString());
        // An end date before the start date is rejected as soon as it is picked, not when the
        // calculation runs.
        pick(R.id.endedit, a, 2015, 0, 1);
        assertEquals("税款缴纳日期必须大于税款缴纳期限！", ShadowToast.getTextOfLatestToast());
        pick(R.id.staedit, a, 2015, 0, 1);
        // The dates 1 to 11 January span 10 days. For an amount of 1000 the expected 5元 is 0.0005
        // of the amount per day.
        pick(R.id.endedit, a, 2015, 0, 11);
        String message = calc(a, "1000");
        assertTrue(message, message.contains("10天") && message.contains("5元"));
        // A lone "." cannot be parsed as an amount, so no dialog opens and the format toast
        // appears.
        assertEquals("", calc(a, "."));
        assertEquals("金额格式不正确！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taxCalculatorsApplyTheirRates() {
        Clgzsjs car = Robolectric.buildActivity(Clgzsjs.class).setup().get();
        assertEquals("", calc(car, ""));
        assertEquals("金额不能为空！", ShadowToast.getTextOfLatestToast());
        // The default option gives 500元 for 11700; after choosing option 1, the same amount must
        // give 1000元.
        assertTrue(calc(car, "11700").contains("500元"));
        ((Spinner) car.findViewById(R.id.xuanze)).setSelection(1);
        // Lets the spinner's selection callback run before the next calculation.
        idle();
        assertTrue(calc(car, "11700").contains("1000元"));
        // Both invoice calculators give 300元 for 10300, while Clgzsjs_esc gives 200元 for the same
        // amount.
        assertTrue(calc(Robolectric.buildActivity(Dkptfpsejs.class).setup().get(), "10300").contains("300元"));
        assertTrue(calc(Robolectric.buildActivity(Dkzzszyfpsejs.class).setup().get(), "10300").contains("300元"));
        assertTrue(calc(Robolectric.buildActivity(Clgzsjs_esc.class).setup().get(), "10300").contains("200元"));
        // Every one of the four calculators must reject "." the same way.
        for (Class<? extends Activity> c : Arrays.asList(Clgzsjs.class, Dkptfpsejs.class, Dkzzszyfpsejs.class, Clgzsjs_esc.class)) {
            assertEquals("", calc(Robolectric.buildActivity(c).setup().get(), "."));
            assertEquals("金额格式不正确！", ShadowToast.getTextOfLatestToast());
        }
    }
}
