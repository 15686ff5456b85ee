/*
 * Covers the notice screens against the "belvetro/notice" replies. The list sends getTzgg1 and
 * leads to the readers list (queryYdWd), the detail (getTzggxx) and deletion (deleteTzggxx),
 * followed by a reload. NoticeRelease validates its form and sends noticeIssued. The date form
 * passes its range to Activity_Notice. Call counts given to settle are cumulative over each test.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 3: notices of grid 2 with read/unread counts and delete, who read them, the detail, publishing, the date filter. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Rule
    public StandIn server = new StandIn("belvetro/notice");

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesShowCountsLeadToReadersAndDetailAndDelete() throws Exception {
        AppConfig.operatorCode = "G001";
        Activity_Notice_Ydwd list = Robolectric.buildActivity(Activity_Notice_Ydwd.class).setup().get();
        Background.settle(server, 1);
        // Checks the host and port the list request was sent to, not only the method.
        assertEquals("203.0.113.1:8080", server.lastCall("getTzgg1").host);
        assertNotNull(Screens.find(list.listView, "Holiday"));

        // Clicking the read count opens the readers list for notice N1; the request carries the
        // operator, the notice id and "Y" as info3.
        Screens.click(list.listView, "已读：3");
        Intent readers = shadowOf(list).getNextStartedActivity();
        Activity_Notice_YdwdList who = Robolectric.buildActivity(Activity_Notice_YdwdList.class, readers).setup().get();
        // Cumulative counts: 1 list, 2 readers, 3 detail; delete and its reload then make 5, so
        // get(4), the fifth call, must be the getTzgg1 reload.
        Background.settle(server, 2);
        Call ydwd = server.lastCall("queryYdWd");
        assertEquals("G001", ydwd.value("info1"));
        assertEquals("N1", ydwd.value("info2"));
        assertEquals("Y", ydwd.value("info3"));
        Screens.click(who.listView, "370101");
        Intent detail = shadowOf(who).getNextStartedActivity();
        Activity_Notice_detail d = Robolectric.buildActivity(Activity_Notice_detail.class, detail).setup().get();
        Background.settle(server, 3);
        assertEquals("N1", server.lastCall("getTzggxx").value("info1"));
        assertEquals("Holiday", text(d, R.id.tv01));

        // Delete asks for confirmation first; nothing is sent until OK is clicked.
        Screens.click(list.listView, "删除");
        assertEquals("确定要删除这条通知？", Screens.alert());
        Screens.alertOk();
        Background.settle(server, 5);
        assertEquals("N1", server.lastCall("deleteTzggxx").value("info1"));
        assertEquals("getTzgg1", server.calls().get(4).method);
    }

    @Test
    public void publishesToChosenTaxpayersAndChecksTheTitle() throws Exception {
        // swry_dm in the request is taken from AppConfig.staffCode, so it is set before the screen
        // opens.
        AppConfig.staffCode = "S9";
        NoticeRelease r = Robolectric.buildActivity(NoticeRelease.class).setup().get();
        // The release screen makes two requests when it opens, and they must be answered before
        // the spinners are set.
        Background.settle(server, 2);
        r.findViewById(R.id.btn_personal).performClick();
        assertEquals(View.VISIBLE, r.formScroll.getVisibility());
        // Releasing with an empty title is refused with an alert, before any confirmation or
        // request.
        r.findViewById(R.id.release).performClick();
        assertEquals("请输入通知的标题！", Screens.alert());

        r.titleInput.setText("Holiday");
        r.content.setText("Closed");
        r.time.setText("2014-05-01");
        r.begin.setText("2014-05-01");
        r.end.setText("2014-05-02");
        r.taxNumberInput.setText("370101");
        r.nsrlxSpinner.setSelection(1);
        r.nsrhySpinner.setSelection(1);
        r.findViewById(R.id.release).performClick();
        assertEquals("确认提交?", Screens.alert());
        Screens.alertOk();
        Background.settle(server, 3);
        Call issued = server.lastCall("noticeIssued");
        assertEquals("Holiday", issued.value("SLH"));
        assertEquals("370101", issued.value("NSRSBH"));
        assertEquals("L1", issued.value("nsrlx"));
        assertEquals("H1", issued.value("hy_dm"));
        assertEquals("S9", issued.value("swry_dm"));
        assertEquals("发布成功！", Screens.alert());
        Screens.alertOk();
        // The screen reports RESULT_OK and finishes only after OK is clicked on the success alert.
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertTrue(r.isFinishing());
    }

    @Test
    public void dateFilterListsNoticesOfThatPeriodAndTheDetailShowsTextAndTime() throws Exception {
        // The dates typed here reach Activity_Notice through the started intent and go out as
        // info1 and info2 of getTzgg1. The row's id "N1" travels to the detail screen the same
        // way.
        Activity_Notice_Date date = Robolectric.buildActivity(Activity_Notice_Date.class).setup().get();
        date.beginTimeInput.setText("2014-05-01");
        date.endTimeInput.setText("2014-05-31");
        date.findViewById(R.id.startcheck).performClick();
        Intent period = shadowOf(date).getNextStartedActivity();
        Activity_Notice n = Robolectric.buildActivity(Activity_Notice.class, period).setup().get();
        Background.settle(server, 1);
        Call call = server.lastCall("getTzgg1");
        assertEquals("2014-05-01", call.value("info1"));
        assertEquals("2014-05-31", call.value("info2"));
        Screens.click(n.listView, "Holiday");
        Intent detail = shadowOf(n).getNextStartedActivity();
        assertEquals("N1", detail.getStringExtra("id"));
        Activity_Notice_detail d = Robolectric.buildActivity(Activity_Notice_detail.class, detail).setup().get();
        Background.settle(server, 2);
        assertEquals("N1", server.lastCall("getTzggxx").value("info1"));
        // The detail shows the time after a fixed label, and the content with four leading spaces.
        assertEquals("发布时间：2014-05-01", text(d, R.id.tv02));
        assertEquals("    Closed on May 1", text(d, R.id.tv03));
    }

    @Test
    public void listLaysOutWhileADeletedNoticesListReloads() throws Exception {
        // Deletes and then has the server lay out listView while deleteTzggxx is handled and
        // noticeList is empty. After settling at call 3 (list, delete, reload), the row must be
        // back.
        Activity_Notice_Ydwd list = Robolectric.buildActivity(Activity_Notice_Ydwd.class).setup().get();
        Background.settle(server, 1);
        Screens.click(list.listView, "删除");
        Screens.alertOk();
        server.layOutWhileReloading("deleteTzggxx", () -> list.noticeList.isEmpty(), list.listView);
        Background.settle(server, 3);
        assertNotNull(Screens.find(list.listView, "Holiday"));
    }
}
