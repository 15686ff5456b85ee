/*
 * Drives the appointment screens under Robolectric against a `StandIn` rule loaded with the
 * "services" data, which records each server call so the tests can check the parameters a screen
 * sent. Each test builds an activity from an Intent and waits with `StandIn.waitFor` for the reply
 * to be applied. It then acts on the views and builds the next screen from the Intent the activity
 * started. `AppConfig.staffCode` is set before a screen is built because the expected request
 * values repeat it, and `useData` switches the canned replies mid-test so a later reload sees a
 * different answer.
 */
package com.belvetro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screen;
import testsupport.StandIn;

/** Appointments: the staff's query and processing, the taxpayer's list, cancel and new booking. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {
    /**
     * A new `StandIn` is made for each test, as JUnit builds a fresh test instance per test; its
     * recorded calls are read back with `lastCall` and `calls`.
     */
    @Rule
    public StandIn server = new StandIn("services");

    @Test
    public void queryListsBookingsAndABookingIsProcessed() throws Exception {
        // The list query must carry this code as `wyrydm`, so it is set before `setup()` builds
        // the activity and starts the query.
        AppConfig.staffCode = "S0001";
        Intent query = new Intent().putExtra("starttimeStr", "2024-03-01")
                .putExtra("endtimeStr", "2024-03-31").putExtra("nsrsbhStr", "");
        Activity_Service_List list = Robolectric.buildActivity(Activity_Service_List.class, query).setup().get();
        // The reply is applied asynchronously, so the test polls until the adapter list holds the
        // one canned booking rather than asserting right after `setup()`.
        StandIn.waitFor(() -> list.items.size() == 1);
        assertEquals("S0001", server.lastCall("Yyfwquery_V2").value("wyrydm"));
        assertEquals("2024-03-01", server.lastCall("Yyfwquery_V2").value("yysjq"));
        String shown = Screen.text(list.listView);
        assertTrue(shown, shown.contains("华兴商贸") && shown.contains("未受理"));

        // Position 1 is the single booking, because `items` holds only one entry and position 0 is
        // taken by a row ahead of the items.
        list.listView.performItemClick(null, 1, 0);
        // The list starts the detail for a result; Robolectric records that start but does not
        // launch it, so the detail is built from the recorded Intent.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity_Service_detail detail = Robolectric.buildActivity(Activity_Service_detail.class, open).setup().get();
        TextView content = (TextView) detail.findViewById(R.id.tv07);
        // tv07 stays empty until `getYyxx` answers, so a non-zero length marks the detail as
        // loaded; the booking id goes out as `info1`.
        StandIn.waitFor(() -> content.getText().length() > 0);
        assertEquals("Y01", server.lastCall("getYyxx").value("info1"));
        assertEquals("领购增值税发票", content.getText().toString());
        // Accepting sends `Yyfwcl` with the same id and finishes the detail with result code 100.
        detail.acceptButton.performClick();
        StandIn.waitFor(detail::isFinishing);
        assertEquals("Y01", server.lastCall("Yyfwcl").value("id"));
        assertEquals(100, shadowOf(detail).getResultCode());
    }

    /**
     * The data answers the page-2 request with an error code, so the list must not move its page
     * counter: the next scroll asks for page 2 again and never for page 3.
     */
    @Test
    public void aPageAnsweredWithAnErrorCodeIsAskedForAgain() throws Exception {
        Intent query = new Intent().putExtra("starttimeStr", "2024-03-01")
                .putExtra("endtimeStr", "2024-03-31").putExtra("nsrsbhStr", "370102000000002");
        Activity_Service_List list = Robolectric.buildActivity(Activity_Service_List.class, query).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        // The listener is called with firstVisible 0 and visible equal to total, the state of a
        // list scrolled to its last row, which triggers the next page.
        AbsListView.OnScrollListener scroll = shadowOf(list.listView).getOnScrollListener();
        int rows = list.listView.getCount();
        scroll.onScroll(list.listView, 0, rows, rows);
        // Waiting for `loading` to clear keeps the second scroll from overlapping the page-2
        // request.
        StandIn.waitFor(() -> !list.loading);
        assertEquals("2", server.lastCall("Yyfwquery_V2").value("page"));
        scroll.onScroll(list.listView, 0, rows, rows);
        // Three calls are the first query, page 2 and its repeat.
        StandIn.waitFor(() -> server.calls().size() >= 3 && !list.loading);
        assertTrue(server.calls().stream().noneMatch(c -> "Yyfwquery_V2".equals(c.method) && "3".equals(c.value("page"))));
        assertEquals("2", server.lastCall("Yyfwquery_V2").value("page"));
    }

    /**
     * With the `services-fail` data the detail's request fails, so the screen shows the network
     * toast and leaves tv07 empty.
     */
    @Test
    public void detailWithAFailedReplyShowsTheNetworkMessage() throws Exception {
        server.useData("services-fail");
        Activity_Service_detail detail = Robolectric.buildActivity(Activity_Service_detail.class,
                new Intent().putExtra("id", "Y01")).setup().get();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv07)).getText().toString());
    }

    @Test
    public void taxpayerListOpensABookingThatIsCancelled() throws Exception {
        // On this screen the staff code holds a taxpayer number, which is sent to `getYyfw` as
        // `nsrsbh`.
        AppConfig.staffCode = "370102000000001";
        Intent period = new Intent().putExtra("starttime", "2024-03-01").putExtra("endtime", "2024-03-31");
        ActivityController<Activity_ServiseList> lists = Robolectric.buildActivity(Activity_ServiseList.class, period).setup();
        Activity_ServiseList list = lists.get();
        StandIn.waitFor(() -> list.items.size() == 1);
        assertEquals("370102000000001", server.lastCall("getYyfw").value("nsrsbh"));
        assertTrue(Screen.text(list.listView).contains("税务登记变更"));

        // Unlike the staff list, position 0 is the booking, and the detail is started with
        // `getNextStartedActivity` rather than for a result.
        list.listView.performItemClick(null, 0, 0);
        ServiceDetilActivity detail = Robolectric.buildActivity(ServiceDetilActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.tv01);
        StandIn.waitFor(() -> title.getText().length() > 0);
        assertEquals("Y02", server.lastCall("getYyxx").value("id"));
        // The cancel button is visible for this booking; clicking it sends `cancelReservation`
        // with Y02 and closes the detail.
        assertEquals(View.VISIBLE, detail.cancelButton.getVisibility());
        detail.cancelButton.performClick();
        StandIn.waitFor(detail::isFinishing);
        assertEquals("Y02", server.lastCall("cancelReservation").value("id"));

        server.useData("services-empty"); // the cancelled booking is gone when the list comes back
        // Cycling the list through pause, stop, restart and resume makes it query again; with the
        // empty data it shows the no-results toast and drops to zero rows.
        lists.pause().stop().restart().resume();
        StandIn.waitFor(() -> "没有查询到信息!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.listView.getCount());
    }

    @Test
    public void newBookingFillsItsChoicesAndIsSubmitted() throws Exception {
        AppConfig.staffCode = "370102000000001";
        Activity_NewService form = Robolectric.buildActivity(Activity_NewService.class, new Intent()).setup().get();
        // The form makes several lookups, and the wait covers all three code lists so none is
        // still loading when the form is submitted.
        StandIn.waitFor(() -> form.swryCodes.size() == 2 && form.fwxlCodes.size() == 2 && form.fwryCodes.size() == 1);
        // `swjgList` lists an all-entries choice ahead of the single office from the data.
        assertEquals("[全部, 历下区税务局]", form.swjgList.toString());
        ((EditText) form.findViewById(R.id.ed02)).setText("领购发票");
        // Submitting sends `insertYyxx` with the typed title as `yybt` and the chosen staff code
        // S0202 as `fwrydm`, then shows the success toast and a dialog.
        form.findViewById(R.id.submitservice).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("领购发票", server.lastCall("insertYyxx").value("yybt"));
        assertEquals("S0202", server.lastCall("insertYyxx").value("fwrydm"));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, which opens the
        // calendar app and finishes the form.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.android.calendar", shadowOf(form).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(form.isFinishing());
    }
}
