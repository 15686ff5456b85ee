/*
 * Robolectric tests for the personnel management screens reached from
 * PersonelManagement_Navitation. choose clicks one menu row and returns the Intent it started,
 * which each test feeds to the next screen. Requests are answered from the StandIn "services"
 * data, and AppConfig.staffCode is sent as the user in several calls. The reminder test goes from
 * the count grid to a list, delegates a reminder through a picker dialog, then uses the negative
 * button of a second dialog; other tests cover the calendar, to-dos, the name search and the
 * ServiceOfPMWarn poller.
 */
package com.belvetro.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.belvetro.tool.WebViewActivity;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screen;
import testsupport.StandIn;

/** Personnel management of the older main screen: reminders, delegates, calendar, to-dos, search, the poller. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelManagementTest {
    @Rule
    public StandIn server = new StandIn("services");

    private Intent choose(int row) {
        PersonelManagement_Navitation menu = Robolectric.buildActivity(PersonelManagement_Navitation.class, new Intent()).setup().get();
        // Row n is child 2n, so choose(3) clicks child 6.
        menu.tableView.getChildAt(2 * row).performClick(); // rows and dividers alternate
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void remindersAreCountedListedAndDelegated() throws Exception {
        AppConfig.staffCode = "S0001";
        PersonelManagement_Warn kinds = Robolectric.buildActivity(PersonelManagement_Warn.class, choose(0)).setup().get();
        // emptyValue fills once the count reply is handled, so it marks the point where the grid
        // can be read.
        StandIn.waitFor(() -> kinds.emptyValue.length() > 0);
        assertEquals("S0001", server.lastCall("getTxsl").value("nsrsbh"));
        GridView grid = (GridView) kinds.findViewById(R.id.gridview);
        String shown = Screen.text(grid);
        // The first grid cell must show a kind and its count of 3 on two lines.
        assertTrue(shown, shown.contains("综合管理\n3"));
        grid.performItemClick(null, 0, 0);

        PersonelManagement_WarnList list = Robolectric.buildActivity(PersonelManagement_WarnList.class,
                shadowOf(kinds).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> list.items.size() == 1);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        assertTrue(Screen.text(rows).contains("2024年03月15日"));
        // Clicking position 1 asks for delegates through getWtr and must show a picker dialog.
        rows.performItemClick(null, 1, 0);
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("陈静", picker.getItems()[1].toString());
        picker.clickOnItem(1);
        StandIn.waitFor(() -> "委托成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Picking item 1 must send saveRstxxx with P02 as the value of its first parameter and T01
        // as the value of its second.
        assertEquals("P02", server.lastCall("saveRstxxx").params.get(0)[1]);
        assertEquals("T01", server.lastCall("saveRstxxx").params.get(1)[1]);

        rows.performItemClick(null, 1, 0);
        // A second click on the same row must fetch delegates again before its dialog is used.
        StandIn.waitFor(() -> server.calls().stream().filter(c -> "getWtr".equals(c.method)).count() == 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button's work is posted to the main looper; idle() runs it before the wait,
        // and the reminder must then be marked through updateTxbz with id T01.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.waitFor(() -> !list.loading);
        assertEquals("T01", server.lastCall("updateTxbz").value("id"));
    }

    @Test
    public void calendarAndToDosListTheirReminders() throws Exception {
        AppConfig.staffCode = "S0001";
        PersonelManagement_Calender calendar = Robolectric.buildActivity(PersonelManagement_Calender.class, choose(1)).setup().get();
        StandIn.waitFor(() -> calendar.items.size() == 1);
        assertTrue(Screen.text(calendar.findViewById(R.id.listview)).contains("03月15日"));
        calendar.conditionEdit.setText("2024-03-15");
        calendar.findViewById(R.id.btn_search).performClick();
        StandIn.waitFor(() -> !calendar.loading);
        assertEquals(1, calendar.items.size());
        // A typed date search must keep one item and send the date as in4 of getTxxxBySj.
        assertEquals("2024-03-15", server.lastCall("getTxxxBySj").value("in4"));

        PersonelManagement_Work work = Robolectric.buildActivity(PersonelManagement_Work.class, choose(2)).setup().get();
        StandIn.waitFor(() -> work.items.size() == 1);
        // The to-do query sends the staff code as in4 instead.
        assertEquals("S0001", server.lastCall("getTxxxByBlzt").value("in4"));
        assertTrue(Screen.text(work.findViewById(R.id.listview)).contains("报送年度考核表"));
    }

    @Test
    public void calendarWithAFailedReplyShowsTheNetworkMessage() throws Exception {
        server.useData("services-fail");
        PersonelManagement_Calender calendar = Robolectric.buildActivity(PersonelManagement_Calender.class, new Intent()).setup().get();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        // With the failed reply, the network_failed string is toasted and nothing is listed.
        assertEquals(calendar.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, calendar.items.size());
    }

    @Test
    public void searchAsksForANameAndOpensTheWebQuery() {
        // Row 3 of the menu opens WebViewActivity directly.
        assertEquals(WebViewActivity.class.getName(), choose(3).getComponent().getClassName());
        PersonelManagement_Search search = Robolectric.buildActivity(PersonelManagement_Search.class, new Intent()).setup().get();
        search.findViewById(R.id.btn_search).performClick();
        // With an empty keyword, pressing search starts nothing.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        search.keywordEdit.setText("刘洋");
        search.findViewById(R.id.btn_search).performClick();
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals("刘洋", result.getStringExtra("name"));
        // The result screen is built from the search's Intent to check that it starts from the
        // name extra.
        Robolectric.buildActivity(PersonelManagement_SearchResult.class, result).setup();
    }

    @Test
    public void pollerNotifiesNewReminders() throws Exception {
        AppConfig.staffCode = "S0001";
        // startCommand passes flags 0 and start id 1, the way the system would start the service.
        ServiceOfPMWarn service = Robolectric.buildService(ServiceOfPMWarn.class).create().startCommand(0, 1).get();
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, and the poll request must carry the staff code
        // as yhdm.
        StandIn.waitFor(() -> shadowOf(notifications).size() == 1);
        assertEquals("S0001", server.lastCall("getDtRstx").value("yhdm"));
        service.requesting = true; // its thread polls on forever: keep it off later tests' stand-ins
    }
}
