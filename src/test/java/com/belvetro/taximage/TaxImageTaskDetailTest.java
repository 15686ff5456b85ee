/*
 * Tests the task detail screen for task R1. It lists the task's elements from getSwyxSecondMenus
 * and submits the task through tjshV2. It also reloads the elements when the
 * "action.refreshTaskDetail" broadcast arrives. Extra cases show that submit still works after a
 * filter that finds no rows, and that a task whose status is "02" is not submitted again.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.StandIn;

/** Job 3: a task's elements, submit for review, and the refresh broadcast. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageTaskDetailTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    /**
     * Opens the detail for task R1 with status "01" and waits for the element list. Every test
     * here starts from this state.
     */
    private TaxImage_TaskDetail open() throws InterruptedException {
        login();
        AppConfig.taskStatus = "01";
        TaxImage_TaskDetail detail = start(TaxImage_TaskDetail.class,
                intent("RWMC", "Shop check", "YWHJ_DM", "H1", "RWBH", "R1", "NSRMC", "Alpha Co", "completed", "N"));
        awaitReply(detail);
        return detail;
    }

    @Test
    public void elementsAreListedAndTheTaskIsSubmitted() throws Exception {
        TaxImage_TaskDetail detail = open();
        // params.get(3)[1] reads the fourth parameter's value by position, not by name.
        assertEquals("R1", server.lastCall("getSwyxSecondMenus").params.get(3)[1]);
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        assertEquals("Front door", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_zlmc)).getText().toString());
        // The first row's tv_xh must read 1/1.
        assertEquals("1/1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_xh)).getText().toString());

        click(detail, R.id.btn_submit);
        awaitReply(detail);
        assertEquals("R1", server.lastCall("tjshV2").value("in0"));
        assertEquals("Submitted for review", alert());

        // The broadcast makes the screen query again. The wait counts getSwyxSecondMenus calls
        // until a second one is logged.
        detail.sendBroadcast(new Intent("action.refreshTaskDetail"));
        StandIn.waitFor(() -> calls(server).stream().filter(c -> "getSwyxSecondMenus".equals(c.method)).count() == 2);
    }

    /** The filter "未采集" finds no element left; the user backs out of its alert and submits the task. */
    @Test
    public void taskIsSubmittedWhenTheFilterShowsNoRow() throws Exception {
        TaxImage_TaskDetail detail = open();
        ((Spinner) detail.findViewById(R.id.sp_wcqk)).setSelection(1);
        // The second filter entry yields no rows, so the screen raises an alert. Cancelling it
        // rather than pressing OK leaves the screen open for the submit below.
        StandIn.waitFor(() -> "没有查询到相关资料信息！请单击确定返回。".equals(alert()));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        click(detail, R.id.btn_submit);
        awaitReply(detail);
        assertEquals("R1", server.lastCall("tjshV2").value("in0"));
    }

    @Test
    public void submittedTaskIsNotSubmittedAgain() throws Exception {
        TaxImage_TaskDetail detail = open();
        // The status is changed to "02" after the screen has opened. Submit still sees it and only
        // alerts, so it is read at click time.
        AppConfig.taskStatus = "02";
        click(detail, R.id.btn_submit);
        assertEquals("本任务已经提交审核！", alert());
    }
}
