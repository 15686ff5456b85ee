/*
 * Walks the personnel-reminder screens against the "rstx" server data. It covers the home counts,
 * the reminder lists by state and by date, the password-guarded people search with a person's
 * details, the settings block, and the drawn month and week calendars. Requests are checked
 * through the rule's recorded calls, and screens started by intents are rebuilt from those intents
 * with Robolectric. The calendar views are checked from the text they draw on a recording canvas,
 * so counts and day numbers are read from draw calls rather than from child views.
 */
package com.zendevo.rstx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;
import com.zendevo.views.Sys_Setting;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screen;
import testsupport.StandIn;

/** Grid 11: the personnel-reminder screen, its four pages and its settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelRemindersTest {
    /**
     * Each test gets the server this rule runs on the "rstx" data; its recorded calls hold each
     * request's name and form values.
     */
    @Rule
    public StandIn server = new StandIn("rstx");

    /**
     * The username extra is what later requests send as userName, as the home test shows.
     */
    private MainActivity start() {
        Intent intent = new Intent().putExtra("username", "张三").putExtra("nsrsbh", "S0001");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a row that the adapter builds, as the list would hand it to the listener. */
    private static void tapRow(ListView list, ListAdapter adapter) {
        // Only the first row is tapped, built fresh by the adapter, with position 0 and id 0.
        list.performItemClick(adapter.getView(0, null, list), 0, 0);
    }

    /**
     * Alert dialogs can appear after a network reply, so this polls for one before returning the
     * newest.
     */
    private static AlertDialog dialog() throws InterruptedException {
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void homeCountsOpenAModuleWhoseReminderIsDelegated() throws Exception {
        MainActivity main = start();
        TextView module1 = (TextView) main.findViewById(R.id.home_btn1);
        // The label gets its count only after the reply arrives, so the wait is on the trailing
        // digit.
        StandIn.waitFor(() -> module1.getText().toString().endsWith("3"));
        assertEquals("综合管理   3", module1.getText().toString());
        assertEquals("张三", server.lastCall("queryNoticeCountByType").value("userName"));

        module1.performClick();
        HomeItemActivity item = Robolectric.buildActivity(HomeItemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> item.adapter != null);
        assertEquals("TX_ZHGL", server.lastCall("queryNoticeListByType").value("type"));
        String shown = Screen.text(item.listView);
        // Rows show each reminder's lunar date and weekday beside its title.
        assertTrue(shown, shown.contains("报送年度考核表") && shown.contains("正月初一") && shown.contains("星期六"));

        // Delegating takes four steps: tap a reminder, tap the first person in the popup list,
        // confirm, then wait for the success toast. The request carries the reminder's noticeID,
        // the user's userID and the chosen person as weiTuo.
        tapRow(item.listView, item.adapter);
        StandIn.waitFor(() -> item.popupListView.getAdapter() != null);
        tapRow(item.popupListView, item.popupListView.getAdapter());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11", server.lastCall("toWeiTuo").value("noticeID"));
        assertEquals("R01", server.lastCall("toWeiTuo").value("userID"));
        assertEquals("W02", server.lastCall("toWeiTuo").value("weiTuo"));
    }

    @Test
    public void remindersByStateAndByDateShowTheirLunarDates() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.rstx_tab_notice).performClick();
        // The notice tab turns the pager to page 1; text2 then asks for the list again with state
        // 2.
        assertEquals(1, main.viewPager.getCurrentItem());
        StandIn.waitFor(() -> Screen.text(main.findViewById(R.id.listView1)).contains("报送年度考核表"));
        assertTrue(Screen.text(main.findViewById(R.id.listView1)).contains("正月初一"));
        assertEquals("张三", server.lastCall("queryNoticeListByState").value("userName"));
        main.findViewById(R.id.text2).performClick();
        StandIn.waitFor(() -> "2".equals(server.lastCall("queryNoticeListByState").value("state")));

        main.findViewById(R.id.rstx_tab_calendar).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        // The date tab asks for today's reminders, with the date formatted yyyy-MM-dd from the
        // device clock.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                server.lastCall("queryNoticeListByTime").value("date"));
        StandIn.waitFor(() -> Screen.text(main.findViewById(R.id.expandlist)).contains("2024年02月10日"));
        String shown = Screen.text(main.findViewById(R.id.expandlist));
        assertTrue(shown, shown.contains("正月初一") && shown.contains("报送年度考核表"));
    }

    @Test
    public void peopleSearchNeedsTheSecondPasswordAndOpensAPerson() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.rstx_tab_people).performClick();
        // With nothing typed, confirming gives only the enter-password toast.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "请输入二次密码!".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.rstx_tab_people).performClick();
        AlertDialog ask = dialog();
        ((EditText) shadowOf(ask).getView()).setText("wrong");
        // The dialog's view is an EditText. A wrong password keeps the pager on page 0, and the
        // right one opens page 3 once checkUser answers.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "二次验证密码验证失败，暂不能查询人员信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, main.viewPager.getCurrentItem());

        main.findViewById(R.id.rstx_tab_people).performClick();
        ask = dialog();
        ((EditText) shadowOf(ask).getView()).setText("second");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> main.viewPager.getCurrentItem() == 3);
        assertEquals("张三", server.lastCall("checkUser").value("userName"));

        // Querying with an empty name field gives a toast; with a name, the results list gets its
        // adapter after queryRyjbxxListByName answers.
        main.findViewById(R.id.query_button).performClick();
        assertEquals("请输入人员名称", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.swrydm_text)).setText("王芳");
        main.findViewById(R.id.query_button).performClick();
        ListView people = (ListView) main.findViewById(R.id.queryResult);
        StandIn.waitFor(() -> people.getAdapter() != null);
        assertEquals("王芳", server.lastCall("queryRyjbxxListByName").value("selName"));
        assertTrue(Screen.text(people).contains("王芳"));

        // Tapping the first result starts ShowQueryPerson, which loads that person by id.
        tapRow(people, people.getAdapter());
        ShowQueryPerson person = Robolectric.buildActivity(ShowQueryPerson.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> person.workAdapter != null);
        assertEquals("P01", server.lastCall("queryRyjbxxById").value("id"));
        String shown = Screen.text(person.scrollView);
        assertTrue(shown, shown.contains("王芳") && shown.contains("汉族") && shown.contains("硕士")
                && shown.contains("办公室科员") && shown.contains("党校"));
        // The graduation block's school-and-major view shows XXJZY, not the graduation time.
        assertEquals("山东大学会计专业", person.graduateDateView3.getText().toString());
    }

    /** A button of the settings block, which binds its buttons by android:onClick. */
    private static android.view.View settingsButton(MainActivity main, String label) {
        // The block is found as the parent of the exit button, and every child is read as a
        // TextView; no match ends in an AssertionError naming the label.
        android.view.ViewGroup block = (android.view.ViewGroup) main.findViewById(R.id.exitLogin).getParent();
        for (int i = 0; i < block.getChildCount(); i++) {
            if (label.equals(((TextView) block.getChildAt(i)).getText().toString())) {
                return block.getChildAt(i);
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void settingsCheckTheVersionOpenSystemSettingsAndLogOut() throws Exception {
        MainActivity main = start();
        settingsButton(main, "检查新版本").performClick();
        // ProgressDialog extends AlertDialog, so the filter keeps loading dialogs out of the count
        // of two.
        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)).count() == 2);
        assertEquals(2, server.calls().stream().filter(c -> c.request.equals("GET /rstx/version.xml")).count());
        assertEquals("新版本\n修正问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        settingsButton(main, "系统设置").performClick();
        Sys_Setting settings = Robolectric.buildActivity(Sys_Setting.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.checkBox_NewVerCheck).performClick();
        // Reading with a default of true means only a stored false passes.
        assertEquals(false, main.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("NewVerCheck", true));

        // A saved userName is written first, so that logging out can be seen to clear it.
        main.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("userName", "张三").commit();
        main.findViewById(R.id.exitLogin).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", main.getSharedPreferences("login", Context.MODE_PRIVATE).getString("userName", ""));
    }

    /** The texts a calendar view draws, in drawing order. */
    private static List<ShadowCanvas.TextHistoryEvent> drawnTexts(View view) {
        // Robolectric's shadow canvas records each drawText with its text and position; a fresh
        // canvas holds only this view's draws.
        Canvas canvas = new Canvas();
        view.draw(canvas);
        List<ShadowCanvas.TextHistoryEvent> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i));
        }
        return texts;
    }

    /** Counts the month calendar draws: the texts beyond its 7 weekday names and 42 days' numbers and lunar labels. */
    private static int countsDrawn(View month) {
        // A month page draws 7 weekday names plus a number and a lunar label for each of 42 cells,
        // 91 texts in all; 92 drawn texts leave one count.
        return drawnTexts(month).size() - 7 - 42 * 2;
    }

    /** Clicks the month arrow until the title shows that month. */
    private static void stepTo(MainActivity main, int arrow, String title) {
        TextView shown = (TextView) main.findViewById(R.id.calendarCenter);
        // 1200 clicks cover a hundred years of months, so a title that never shows ends the loop
        // and fails the assert.
        for (int i = 0; i < 1200 && !title.equals(shown.getText().toString()); i++) {
            main.findViewById(arrow).performClick();
        }
        assertEquals(title, shown.getText().toString());
    }

    @Test
    public void aDaysNoticeCountIsMarkedOnThatDayAlone() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.rstx_tab_calendar).performClick();
        View list = main.findViewById(R.id.expandlist);
        StandIn.waitFor(() -> Screen.text(list).contains("2024年02月10日"));
        View month = main.findViewById(R.id.calendar);
        stepTo(main, R.id.calendarLeft, "2024年二月");
        // The first drawn "12" gives the point to touch; a down and an up at its drawing position
        // select that day.
        ShadowCanvas.TextHistoryEvent day12 = drawnTexts(month).stream()
                .filter(t -> t.text.equals("12")).findFirst().get();
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, day12.x, day12.y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, day12.x, day12.y, 0));
        StandIn.waitFor(() -> Screen.text(list).contains("2024年02月12日"));
        assertEquals("2024-02-12", server.lastCall("queryNoticeListByTime").value("date"));
        // The month holding the data's reminders draws one count, on the tapped day alone;
        // December of that year draws none.
        assertEquals(1, countsDrawn(month));

        stepTo(main, R.id.calendarRight, "2024年十二月");
        assertEquals(0, countsDrawn(month));
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void theWeekStripShowsThisSundayToSaturdayWhereWeeksStartOnMonday() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.rstx_tab_calendar).performClick();
        StandIn.waitFor(() -> Screen.text(main.findViewById(R.id.expandlist)).contains("2024年02月10日"));
        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so adding SUNDAY minus it steps back
        // to this week's Sunday: a Wednesday (4) moves 3 days back.
        day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        String week = "";
        for (int i = 0; i < 7; i++) {
            week += day.get(Calendar.DAY_OF_MONTH) + " ";
            day.add(Calendar.DATE, 1);
        }
        String shown = "";
        for (ShadowCanvas.TextHistoryEvent t : drawnTexts(main.findViewById(R.id.kcalView))) {
            // Only all-digit texts are kept, which drops the weekday names and lunar labels; both
            // strings end with a space.
            if (t.text.matches("[0-9]+")) {
                shown += t.text + " ";
            }
        }
        assertEquals(week, shown);
    }
}
