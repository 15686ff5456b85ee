/*
 * Covers two screens. Activity_jinsan sends querydbrw with the operator code as in2, shows the
 * task rows and pages until it holds totalCount items; an operator with no tasks gets a toast.
 * Activity_Service passes its form fields as intent extras to Activity_Service_List without
 * calling the server.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.service.Activity_Service_List;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 5: Golden-Tax-III tasks of grid 5 (querydbrw, paging); job 4: the appointment query form of grid 4. */
@RunWith(RobolectricTestRunner.class)
public class JinsanAndServiceTest {
    @Rule
    public StandIn server = new StandIn("belvetro/jinsan");

    @Test
    public void tasksOfTheOperatorAreListedAndMorePagesAreAsked() throws Exception {
        AppConfig.operatorCode = "G001";
        Activity_jinsan a = Robolectric.buildActivity(Activity_jinsan.class).setup().get();
        Background.settle(server, 1);
        assertEquals("G001", server.lastCall("querydbrw").value("in2"));
        assertNotNull(Screens.find(a.listView, "Audit"));
        // The reply reports a total of 2, which is what stops paging after the second request.
        assertEquals(2, a.totalCount);
        // the list's end is in view, so the next page is asked until totlecount rows are held
        Background.settle(server, 2);
        // Worked count: the first page plus one more page gives 2 items and 2 calls in total; a
        // third call would mean paging did not stop at totalCount.
        assertEquals(2, a.items.size());
        assertEquals(2, server.calls().size());
    }

    @Test
    public void noTaskSaysSo() throws Exception {
        // "G404" has a reply with no tasks, so the screen toasts instead of filling its list.
        AppConfig.operatorCode = "G404";
        Robolectric.buildActivity(Activity_jinsan.class).setup();
        Background.settle(server, 1);
        assertEquals("暂无记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appointmentFormPassesItsFieldsToTheList() {
        Activity_Service a = Robolectric.buildActivity(Activity_Service.class).setup().get();
        a.startTimeEdit.setText("2014-05-01");
        a.taxIdEdit.setText("370101");
        a.findViewById(R.id.buttoncheck).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Service_List.class.getName(), list.getComponent().getClassName());
        assertEquals("2014-05-01", list.getStringExtra("starttimeStr"));
        // The end field is left untouched, and the extra arrives as an empty string rather than
        // null.
        assertEquals("", list.getStringExtra("endtimeStr"));
        assertEquals("370101", list.getStringExtra("nsrsbhStr"));
    }
}
