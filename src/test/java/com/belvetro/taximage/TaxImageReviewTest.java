/*
 * Walks the review flow across three screens: the task list opened with type "1", a task's
 * elements, and an element's images. openTask() carries the first two steps and checks the
 * parameters sent at each step. The tests then pass a task, return it with a reason, or mark one
 * image as not conforming. They check the ordered parameter values of rwsh, rwth or yssh and the
 * alert text.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Job 12: task review: the tasks, a task's elements (pass, return), an element's images (not conforming). */
@RunWith(RobolectricTestRunner.class)
public class TaxImageReviewTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    /**
     * Shared start for every test. It opens the task list, enters the first task and returns the
     * detail screen once its elements have loaded.
     */
    private TaxImage_Rwsh_Detail openTask() throws InterruptedException {
        login();
        TaxImage_Rwsh tasks = start(TaxImage_Rwsh.class, new Intent().putExtra("type", "1"));
        awaitReply(tasks);
        // in0 is the operator code and in3 carries the "type" extra, giving "OP1 1".
        assertEquals("OP1 1", server.lastCall("getYxshFirstMenus").value("in0") + " " + server.lastCall("getYxshFirstMenus").value("in3"));
        ListView rows = (ListView) tasks.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_enter).performClick();
        TaxImage_Rwsh_Detail detail = next(tasks, TaxImage_Rwsh_Detail.class);
        awaitReply(detail);
        assertEquals("R1", server.lastCall("getYxshSecondMenus").value("in2"));
        return detail;
    }

    @Test
    public void taskIsPassed() throws Exception {
        TaxImage_Rwsh_Detail detail = openTask();
        click(detail, R.id.btn_pass);
        awaitReply(detail);
        // Joins the values of all rwsh parameters in order. The double space comes from an empty
        // third value between OP1 and 04.
        assertEquals("R1 OP1  04", String.join(" ", server.lastCall("rwsh").params.stream().map(p -> p[1]).toArray(String[]::new)));
        assertEquals("Review saved", alert());
        // Confirming the alert must leave 1071 as the detail screen's result code.
        clickAlert(R.id.btn_ok);
        assertEquals(1071, shadowOf(detail).getResultCode());
    }

    @Test
    public void taskIsReturnedWithAReasonOnly() throws Exception {
        TaxImage_Rwsh_Detail detail = openTask();
        click(detail, R.id.btn_return);
        // Pressing the confirm button before any reason is typed only raises the alert asking for
        // a reason.
        click(detail, R.id.btn_return1);
        assertEquals("请输入退回原因！", alert());
        ((EditText) detail.findViewById(R.id.et_reason)).setText("Blurred");
        click(detail, R.id.btn_return1);
        awaitReply(detail);
        // With a reason, the third value is filled: "R1 OP1 Blurred 03", against pass's empty
        // value and 04.
        assertEquals("R1 OP1 Blurred 03", String.join(" ", server.lastCall("rwth").params.stream().map(p -> p[1]).toArray(String[]::new)));
        assertEquals("Task returned", alert());
    }

    @Test
    public void imageIsMarkedNotConforming() throws Exception {
        TaxImage_Rwsh_Detail detail = openTask();
        // Clicking the first element row opens that element's images screen.
        shadowOf((ListView) detail.findViewById(R.id.listview)).performItemClick(0);
        TaxImage_Rwsh_pictrues images = next(detail, TaxImage_Rwsh_pictrues.class);
        awaitReply(images);
        // in1 is the element code Z9 and in2 the task number R1.
        assertEquals("Z9 R1", server.lastCall("getYxshThirdMenus").value("in1") + " " + server.lastCall("getYxshThirdMenus").value("in2"));
        ListView rows = (ListView) images.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        assertEquals("5米", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_ccyjz)).getText().toString());
        // Passing an image that already conforms only raises an alert. The return button that
        // follows shows the reason field on the images screen.
        rows.getChildAt(0).findViewById(R.id.btn_pass).performClick();
        assertEquals("状态已符合！", alert());
        rows.getChildAt(0).findViewById(R.id.btn_return).performClick();
        ((EditText) images.findViewById(R.id.et_reason)).setText("Wrong door");
        click(images, R.id.btn_return1);
        awaitReply(images);
        // yssh's values in order: operator code, the two row values 12 and 22, then the reason
        // typed.
        assertEquals("OP1 12 22 Wrong door", String.join(" ", server.lastCall("yssh").params.stream().map(p -> p[1]).toArray(String[]::new)));
        assertEquals("操作成功！", alert());
    }
}
