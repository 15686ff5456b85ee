/*
 * Checks the document-reminder list and the department list reached from it. Both read the
 * operator code from the static AppConfig.operatorCode, which each test sets before building its
 * activity.
 */
package com.belvetro.gwtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import testsupport.Screens;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.StandIn;

/** Job 5: document reminders (grid 12 starts DocumentWarn with no extras). */
@RunWith(RobolectricTestRunner.class)
public class DocumentWarnTest {
    /**
     * Rule serving the "taxinfo" calls. The second test expects its reply for operator NOBODY to
     * hold no department records.
     */
    @Rule
    public StandIn server = new StandIn("taxinfo");

    @Test
    public void remindersAndTheDepartmentList() throws Exception {
        AppConfig.operatorCode = "OP7";
        DocumentWarn screen = Robolectric.buildActivity(DocumentWarn.class).setup().get();
        // The first page is requested with page "1" and the operator code as czry_dm, and one
        // reminder must come back before the screen text is read.
        StandIn.waitFor(() -> screen.items.size() == 1);
        assertEquals("OP7", server.lastCall("getGwtxFy").value("czry_dm"));
        assertEquals("1", server.lastCall("getGwtxFy").value("page"));
        assertTrue(Screens.text(screen).contains("Office B|Notice on filing|2024-05-06|urgent|No.1|read|"));
        assertEquals(View.VISIBLE, screen.departmentButton.getVisibility());

        // The department button starts DocumentWarn_bmgl, and its intent is built into a new
        // activity that sends the operator code as in0 of gegBmGwtx.
        screen.departmentButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        DocumentWarn_bmgl department = Robolectric.buildActivity(DocumentWarn_bmgl.class, next).setup().get();
        StandIn.waitFor(() -> department.items.size() == 1);
        assertEquals("OP7", server.lastCall("gegBmGwtx").value("in0"));
        assertTrue(Screens.text(department).contains("Dept C|Budget memo|"));
    }

    @Test
    public void departmentReplyWithoutResultAlerts() throws Exception {
        AppConfig.operatorCode = "NOBODY";
        DocumentWarn_bmgl department = Robolectric.buildActivity(DocumentWarn_bmgl.class).setup().get();
        // isLoading turns false once the reply has been handled. The empty-result message is then
        // read from the alert's tvmsg view, and the list stays empty.
        StandIn.waitFor(() -> !department.isLoading);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未查询到相关记录！", ((TextView) alert.findViewById(R.id.tvmsg)).getText().toString());
        assertEquals(0, department.items.size());
    }
}
