/*
 * Starts four screens directly by explicit Intents, using the "leave2" data with the operator set
 * to U01 before each test. They are the leave detail and its return call, the account menu with
 * its basic info and two record rows, and a popup that reports its chosen action as a result.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 9: screens nothing starts, started by their Intent. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    @Rule
    public StandIn server = new StandIn("leave2");

    @Before
    public void login() {
        AppConfig.operatorCode = "U01";
    }

    @Test
    public void oldLeaveDetailReportsReturn() throws Exception {
        // content holds tagged fields; its ID Q1 is later asserted as the id of the szrs_qxjgl_xj
        // call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QingJiaxiangqingActivity.class)
                .putExtra("type", "03").putExtra("pkey", "1")
                .putExtra("content", "<ID>Q1</ID><QJLX>02</QJLX><KSRQ>2024-03-04 08:30:00</KSRQ><JSRQ>2024-03-08 17:30:00</JSRQ>");
        QingJiaxiangqingActivity a = Robolectric.buildActivity(QingJiaxiangqingActivity.class, intent).setup().get();
        // sts is filled with two time choices from a reply, and the second one is what gives xjsj
        // "12:00:00" below.
        StandIn.waitFor(() -> a.sts.size() == 2);
        // With et_jsrq still empty, the button stops at the "请选择日期" toast and sends nothing.
        a.findViewById(R.id.btn_xj).performClick();           // no date yet
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // The date and time are set straight on the screen's fields instead of through pickers.
        a.et_jsrq.setText("2024-03-05");
        a.time = a.sts.get(1);
        a.findViewById(R.id.btn_xj).performClick();
        // The call is matched by its method name before its parameters are read.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "szrs_qxjgl_xj".equals(c.method)));
        assertEquals("Q1", server.lastCall("szrs_qxjgl_xj").value("id"));
        assertEquals("2024-03-05", server.lastCall("szrs_qxjgl_xj").value("xjrq"));
        assertEquals("12:00:00", server.lastCall("szrs_qxjgl_xj").value("xjsj"));
        StandIn.waitFor(a::isFinishing);
    }

    @Test
    public void nativeAccountShowsBasicInfo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Szrs_grzh.class);
        Szrs_grzh menu = Robolectric.buildActivity(Szrs_grzh.class, intent).setup().get();
        ((ViewGroup) menu.findViewById(R.id.tableView)).getChildAt(0).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        GrjbxxActivtiy a = Robolectric.buildActivity(GrjbxxActivtiy.class, next).setup().get();
        // personName is filled from the szrs_grczzh_grjbxx reply, so a non-empty name shows the
        // reply has arrived.
        StandIn.waitFor(() -> a.personName.getText().length() > 0);
        assertEquals("张三", ((TextView) a.findViewById(R.id.person_name)).getText().toString());
        assertEquals("U01", server.lastCall("szrs_grczzh_grjbxx").value("yhdm"));
    }

    @Test
    public void nativeAccountOpensRewardAndPunishmentRecords() {
        Szrs_grzh menu = Robolectric.buildActivity(Szrs_grzh.class,
                new Intent(RuntimeEnvironment.getApplication(), Szrs_grzh.class)).setup().get();
        ViewGroup table = (ViewGroup) menu.findViewById(R.id.tableView);
        table.getChildAt(16).performClick();                 // row 8, 奖励子集 (rows are split by dividers)
        assertEquals(GrjlzjxxActivtiy.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        table.getChildAt(18).performClick();                 // row 9, 惩戒子集
        assertEquals(GrcjxxActivtiy.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupReturnsTheChosenAction() {
        SelectPicPopupWindow p = Robolectric.buildActivity(SelectPicPopupWindow.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectPicPopupWindow.class)).setup().get();
        p.findViewById(R.id.btn_tijiao).performClick();
        // Result code 100 plus the "zhi" extra is how the popup reports which button was pressed.
        assertEquals(100, shadowOf(p).getResultCode());
        assertEquals("提交", shadowOf(p).getResultIntent().getStringExtra("zhi"));
    }
}
