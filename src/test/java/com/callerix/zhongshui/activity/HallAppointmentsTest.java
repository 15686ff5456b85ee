/*
 * Exercises the appointment screens in Robolectric against the "hall" StandIn replies. setUp fixes
 * the operator code, which the screens send as czrydm, yyry or clry. The start helper builds an
 * activity from an Intent given an explicit component, and alertText reads the message from the
 * newest alert's tvmsg view. Tests wait on the activities' items, loading, querying or processing
 * fields for background replies. useData switches to the "hall-fail" or "hall-nowindow" replies to
 * drive the failure branches.
 */
package com.callerix.zhongshui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer.Call;
import testsupport.Screen;
import testsupport.StandIn;

/** 预约办税 (policynews menu item 7): status list, past appointments, booking and handling a booking. */
@RunWith(RobolectricTestRunner.class)
public class HallAppointmentsTest {

    @Rule
    public StandIn server = new StandIn("hall");

    @Before
    public void setUp() {
        // The field is static and read while requests are built, so it is set before each test
        // builds a screen.
        AppConfig.operatorCode = "24401000011";
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClassName replaces any component with the given class in the com.welrozo package, so
        // both a bare Intent and one caught from getNextStartedActivity can be passed in.
        return Robolectric.buildActivity(type, intent.setClassName("com.welrozo", type.getName())).setup().get();
    }

    private static String alertText() {
        // The alert uses its own layout, so its message is read from the tvmsg view in its window
        // rather than from a standard message field.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) alert.getWindow().findViewById(R.id.tvmsg)).getText().toString();
    }

    @Test
    public void gridOpensStatusAndPastAppointments() {
        NFLActivity nfl = start(NFLActivity.class, new Intent());
        AbsListView grid = nfl.findViewById(R.id.gv_01);
        assertEquals("预约办税", ((TextView) nfl.findViewById(R.id.top_title_text)).getText().toString());
        // The grid has two entries: position 0 opens the status list and position 1 the past
        // appointments.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(YuYueZhuangTaiActivity.class.getName(),
                shadowOf(nfl).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 1, 1);
        assertEquals(YuyueLogActivity.class.getName(),
                shadowOf(nfl).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusListShowsThisMonthPagesOnAndOpensTheDetail() throws Exception {
        YuYueZhuangTaiActivity activity = start(YuYueZhuangTaiActivity.class, new Intent());
        StandIn.waitFor(() -> activity.items.size() == 2);
        Calendar now = Calendar.getInstance(Locale.CHINA);
        // Calendar.MONTH counts from 0 and the month is not padded, so in May 2024 this is
        // "2024-5-" and the first query runs from "2024-5-01" to "2024-5-31".
        String month = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-";
        Call call = server.lastCall("dtyy_yyxx_sj_search");
        assertEquals("24401000011", call.value("czrydm"));
        assertEquals(month + "01", call.value("startDate"));
        assertEquals(month + now.getActualMaximum(Calendar.DAY_OF_MONTH), call.value("endDate"));
        // The first load asks for page 1.
        assertEquals("1", call.value("page"));
        ListView list = activity.findViewById(R.id.yuyueXinxi);
        String shown = Screen.text(list);
        assertTrue(shown, shown.contains("纳税人名称：甲公司") && shown.contains("预约时间：2024-05-08 09:00 - 09:30")
                && shown.contains("预约状态：预约"));

        // Stopping at the bottom of the list asks for the next page, which is added below.
        list.setSelection(1);
        // Selecting position 1 brings the second row into view, and that row has the other status.
        assertTrue(Screen.text(list).contains("预约状态：办理成功"));
        // The scroll listener is called directly with SCROLL_STATE_IDLE; page 2's rows are
        // appended, so items goes from 2 to 4.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        StandIn.waitFor(() -> activity.items.size() == 4);
        assertEquals("2", server.lastCall("dtyy_yyxx_sj_search").value("page"));

        // Position 1 is the second appointment; its detail screen must show that row's id,
        // taxpayer, hall, time range and status.
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YuYueWeijieshouActivity.class.getName(), detail.getComponent().getClassName());
        String page = Screen.text(start(YuYueWeijieshouActivity.class, detail).getWindow().getDecorView());
        assertTrue(page, page.contains("A002") && page.contains("纳税人识别号：91370100B")
                && page.contains("预约大厅：市中大厅") && page.contains("预约时间：14:00 - 14:30")
                && page.contains("预约状态：办理成功"));
    }

    @Test
    public void statusQueryChecksTheDatesAndReportsAnEmptyAnswer() throws Exception {
        YuYueZhuangTaiActivity activity = start(YuYueZhuangTaiActivity.class, new Intent());
        StandIn.waitFor(() -> activity.items.size() == 2);
        int calls = server.calls().size();
        Button end = activity.findViewById(R.id.endTime);
        end.performClick();
        // DatePicker months count from 0, so (2024, 4, 1) is 1 May 2024, which the button shows
        // unpadded as "2024-5-1".
        activity.datePicker.updateDate(2024, 4, 1);
        activity.datePickerDialog.findViewById(R.id.yes).performClick();
        Screen.text(end);
        assertEquals("2024-5-1", end.getText().toString());
        // The search is refused with the date-error alert before any request goes out, so the call
        // count is unchanged.
        activity.findViewById(R.id.search).performClick();
        assertEquals("日期错误，请重新输入！", alertText());
        assertEquals(calls, server.calls().size());

        // Later calls get the "hall-fail" replies, which carry no rows.
        server.useData("hall-fail");
        ((Button) activity.findViewById(R.id.startTime)).setText("2024-04-01");
        activity.findViewById(R.id.search).performClick();
        StandIn.waitFor(() -> !activity.querying);
        // An empty answer shows the no-data alert and leaves items empty.
        assertEquals("没有查询到数据", alertText());
        assertEquals(0, activity.items.size());
        assertEquals("2024-04-01", server.lastCall("dtyy_yyxx_sj_search").value("startDate"));
        assertEquals("2024-5-1", server.lastCall("dtyy_yyxx_sj_search").value("endDate"));
    }

    @Test
    public void pastAppointmentsShowACancelledOnesReason() throws Exception {
        YuyueLogActivity activity = start(YuyueLogActivity.class, new Intent());
        StandIn.waitFor(() -> activity.items.size() == 1);
        Call call = server.lastCall("dtyy_yylog_sj_search");
        // The past-appointments query sends exactly the dates shown on its two buttons.
        assertEquals(((Button) activity.findViewById(R.id.startTime)).getText().toString(), call.value("startDate"));
        assertEquals(((Button) activity.findViewById(R.id.endTime)).getText().toString(), call.value("endDate"));
        ListView list = activity.findViewById(R.id.yuyueXinxi);
        assertTrue(Screen.text(list).contains("大厅简称：历下大厅"));
        // The detail screen for this row must show the cancelled status together with its reason.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        String page = Screen.text(start(YuyueLogDetailActivity.class, detail).getWindow().getDecorView());
        assertTrue(page, page.contains("预约状态：取消") && page.contains("取消原因：改期")
                && page.contains("预约时间：09:00 - 09:30"));
    }

    @Test
    public void pastAppointmentsRefuseAStartAfterTheEnd() throws Exception {
        YuyueLogActivity activity = start(YuyueLogActivity.class, new Intent());
        StandIn.waitFor(() -> activity.items.size() == 1);
        Button end = activity.findViewById(R.id.endTime);
        end.performClick();
        activity.datePicker.updateDate(2024, 4, 1);
        activity.datePickerDialog.findViewById(R.id.yes).performClick();
        Screen.text(end);
        // A start date after the end date is refused with its own alert before querying is set or
        // the progress dialog is shown.
        activity.findViewById(R.id.search).performClick();
        assertEquals("开始日期不能晚于结束日期", alertText());
        assertFalse(activity.querying);
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void bookingFillsTheCascadeAndSubmits() throws Exception {
        YuYueActivity activity = start(YuYueActivity.class, new Intent());
        // The hall, business and window lists load in turn; the wait holds until the time button
        // has text, so the checks run after the cascade.
        StandIn.waitFor(() -> activity.timeButton.getText().length() > 0);
        // Each query carries the code from the list before it: the hall list is asked for by
        // swjg_dm, the business list by hall DT01, and the window list by business YW1.
        assertEquals("13701000000", server.lastCall("dtyy_dtxx_search").value("swjg_dm"));
        assertEquals("DT01", server.lastCall("dtyy_ywxx_search").value("dt_dm"));
        assertEquals("YW1", server.lastCall("dtyy_ckxx_search").value("yw_dm"));
        assertEquals("08:30-11:30      14:00-17:00", activity.timeButton.getText().toString());
        assertEquals("发票窗口", activity.windowDescView.getText().toString());

        // The method is called as the button's click handler, with a null View.
        activity.commitYYXX(null);
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The booking sends the hall, window and business codes loaded above, with the operator
        // code as yyry.
        Call call = server.lastCall("dtyy_ywyy");
        assertEquals("DT01", call.value("dt_dm"));
        assertEquals("CK3", call.value("ck_dm"));
        assertEquals("YW1", call.value("yw_dm"));
        assertEquals("24401000011", call.value("yyry"));
        assertEquals("预约成功！", alertText());

        // The success alert is kept so that the wait below can tell the failure alert from it,
        // since it remains the latest alert until a new one appears.
        AlertDialog booked = ShadowAlertDialog.getLatestAlertDialog();
        server.useData("hall-fail");
        activity.commitYYXX(null);
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != booked);
        assertEquals("预约失败！", alertText());
    }

    @Test
    public void bookingBeforeTheListsHaveLoadedSendsNothing() throws Exception {
        // With "hall-fail" the first list query fails and the cascade stops. Booking then sends
        // nothing, so the count stays at that one query.
        server.useData("hall-fail");
        YuYueActivity activity = start(YuYueActivity.class, new Intent());
        StandIn.waitFor(() -> !activity.loading);
        activity.commitYYXX(null);
        assertEquals(1, server.calls().size());
    }

    @Test
    public void aFailedListTakesTheLoadingDialogAway() throws Exception {
        // "hall-nowindow" lets the cascade reach the window query for YW1; that list's failure
        // must still dismiss the loading dialog.
        server.useData("hall-nowindow");
        YuYueActivity windows = start(YuYueActivity.class, new Intent());
        StandIn.waitFor(() -> !windows.loading);
        assertEquals("YW1", server.lastCall("dtyy_ckxx_search").value("yw_dm"));
        assertFalse(windows.loadingDialog.isShowing());

        server.useData("hall-fail");
        // A failure of the very first list must dismiss the dialog too.
        YuYueActivity offices = start(YuYueActivity.class, new Intent());
        StandIn.waitFor(() -> !offices.loading);
        assertFalse(offices.loadingDialog.isShowing());
    }

    @Test
    public void handlingABookingNeedsADescriptionAndSendsTheResult() throws Exception {
        Intent intent = new Intent().putExtra("yy_id", "Y1").putExtra("nsr", "91370100A")
                .putExtra("yw_mc", "发票领购").putExtra("yyry", "甲公司").putExtra("yysj", "2024-05-08 09:00");
        YuYueJieshouActivity activity = start(YuYueJieshouActivity.class, intent);
        assertEquals("预约时间：2024-05-08 09:00", ((TextView) activity.findViewById(R.id.yysj)).getText().toString());
        // An empty description is refused with its alert, and no call at all is made.
        activity.chuliYuyue(null);
        assertEquals("处理描述不能为空！", alertText());
        assertTrue(server.calls().isEmpty());

        ((EditText) activity.findViewById(R.id.clms)).setText("已电话联系");
        // The handling call sends the yy_id extra as yyid, the operator code as clry, cljg "1",
        // and the typed text as clms.
        activity.chuliYuyue(null);
        StandIn.waitFor(() -> !activity.processing);
        Call call = server.lastCall("dtyy_yyxx_sj_clyy");
        assertEquals("Y1", call.value("yyid"));
        assertEquals("24401000011", call.value("clry"));
        assertEquals("1", call.value("cljg"));
        assertEquals("已电话联系", call.value("clms"));
        assertEquals("已处理", alertText());

        // A failing reply shows the failure alert instead.
        server.useData("hall-fail");
        activity.chuliYuyue(null);
        StandIn.waitFor(() -> !activity.processing);
        assertEquals("操作失败！", alertText());
    }
}
