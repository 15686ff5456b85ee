/*
 * Tests the leave screens for operator U01. @Before builds QingXiaoJiaActivity and waits for its
 * two leaves, and the tests then add a new leave, edit row 0 and view row 1 with its approval
 * flow. New and edited leaves are checked through the save and update calls the "leave2" rule
 * records, including the half-day flags sent as AM or PM. openRow relies on each row's status to
 * choose the screen: status "0" opens the edit screen, and other statuses open the view screen.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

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

/** Job 2: apply for leave (AddQingJiaActivity), edit a saved one, see a submitted one's approvals. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplyTest {
    /**
     * Rule serving the "leave2" calls for the list, the form, the edit and view screens and the
     * approval flow.
     */
    @Rule
    public StandIn server = new StandIn("leave2");

    private QingXiaoJiaActivity list;

    @Before
    public void openList() throws InterruptedException {
        AppConfig.operatorCode = "U01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QingXiaoJiaActivity.class);
        list = Robolectric.buildActivity(QingXiaoJiaActivity.class, intent).setup().get();
        StandIn.waitFor(() -> list.items.size() == 2);
    }

    private void waitForCall(String method) throws InterruptedException {
        // Waits until at least one call with this method name has been recorded, so lastCall reads
        // for it come after the request.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> method.equals(c.method)));
    }

    /** Opens row i of the leave list and returns the intent it starts. */
    private Intent openRow(int i) {
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // The row is built fresh and its itemContainer clicked. The intent returned is taken off
        // Robolectric's queue of started activities.
        lv.getAdapter().getView(i, null, lv).findViewById(R.id.itemContainer).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void newLeaveIsSubmitted() throws Exception {
        list.findViewById(R.id.xinzeng).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        AddQingJiaActivity a = Robolectric.buildActivity(AddQingJiaActivity.class, next).setup().get();
        // The form loads approvers and the total leave days by request. Both must be in before the
        // form is used, with the total shown as 3天.
        StandIn.waitFor(() -> a.approverIds.size() == 1 && a.totalDaysView.getText().length() > 0);
        assertEquals("3天", a.totalDaysView.getText().toString());

        // Submit with no start date is refused by toast before any request is made.
        a.findViewById(R.id.tijiao).performClick();
        assertEquals("请选择开始日期！", ShadowToast.getTextOfLatestToast());

        a.startDateView.setText("2024-04-01");
        a.endDateView.setText("2024-04-02");
        a.daysView.setText("2");
        a.reasonEdit.setText("家事");
        // Only the end spinner is moved to 下午 and the start keeps its default, so the save sends
        // AM as the start flag and PM as the end flag.
        a.endTimeSpinner.setSelection(1);
        assertEquals("下午", a.endTimeSpinner.getSelectedItem());
        a.findViewById(R.id.tijiao).performClick();
        waitForCall("szrs_qxjgl_save");
        // The save carries bz "2", leave type "01", approver S01 and yqjts "3", which matches the
        // 3天 total loaded earlier and not the 2 days typed.
        assertEquals("2", server.lastCall("szrs_qxjgl_save").value("bz"));
        assertEquals("01", server.lastCall("szrs_qxjgl_save").value("qxjlxDm"));
        assertEquals("S01", server.lastCall("szrs_qxjgl_save").value("shrId"));
        assertEquals("3", server.lastCall("szrs_qxjgl_save").value("yqjts"));
        assertEquals("AM", server.lastCall("szrs_qxjgl_save").value("qxjksrqbz"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_save").value("qxjjsrqbz"));
        StandIn.waitFor(a::isFinishing);
    }

    @Test
    public void approvalViewShowsTheApproverSection() {
        // Type "04" opens the form for approval, and there the approver label tv_spr is visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddQingJiaActivity.class).putExtra("type", "04");
        AddQingJiaActivity a = Robolectric.buildActivity(AddQingJiaActivity.class, intent).setup().get();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_spr).getVisibility());
    }

    @Test
    public void savedLeaveIsEditedAndSaved() throws Exception {
        Intent next = openRow(0);                             // status "0": the edit screen
        assertEquals(QingJiaActivity_Update.class.getName(), next.getComponent().getClassName());
        QingJiaActivity_Update u = Robolectric.buildActivity(QingJiaActivity_Update.class, next).setup().get();
        // The edit screen waits for approvers and for the record's start date 2024-03-04, and its
        // end spinner starts at 下午 from the record's PM end.
        StandIn.waitFor(() -> u.approverIds.size() == 1 && "2024-03-04".equals(u.right1.getText().toString()));
        assertEquals("下午", u.leftSpinner3.getSelectedItem());   // the record's PM end
        u.right3.setText("改期");
        // Moving the start spinner to position 1 makes the update send PM for both halves, along
        // with the record's id L1 and flow code LC1.
        u.leftSpinner2.setSelection(1);
        u.findViewById(R.id.baocun).performClick();
        waitForCall("szrs_qxjgl_update");
        assertEquals("L1", server.lastCall("szrs_qxjgl_update").value("id"));
        assertEquals("2", server.lastCall("szrs_qxjgl_update").value("bz"));
        assertEquals("改期", server.lastCall("szrs_qxjgl_update").value("qxjly"));
        assertEquals("LC1", server.lastCall("szrs_qxjgl_update").value("lcDm"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_update").value("qxjksrqbz"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_update").value("qxjjsrqbz"));
        StandIn.waitFor(u::isFinishing);
        // After the update the edit screen finishes with result code 3.
        assertEquals(3, shadowOf(u).getResultCode());
    }

    @Test
    public void submittedLeaveShowsItsApprovals() throws Exception {
        Intent next = openRow(1);                             // other status: the view screen
        QingJiaActivity_Select s = Robolectric.buildActivity(QingJiaActivity_Select.class, next).setup().get();
        StandIn.waitFor(() -> "2024-03-04".equals(s.startDateText.getText().toString()));
        assertEquals("下午", s.endTimeSpinner.getSelectedItem());
        // shlc starts the approval-flow screen with the leave id L2. That screen sends the id as
        // qxjglId and lists the approvers from the reply.
        s.findViewById(R.id.shlc).performClick();
        Intent flow = shadowOf(s).getNextStartedActivity();
        assertEquals("L2", flow.getStringExtra("id"));
        QingXiuJia_SHlcActivity h = Robolectric.buildActivity(QingXiuJia_SHlcActivity.class, flow).setup().get();
        StandIn.waitFor(() -> !h.loading);
        assertEquals("L2", server.lastCall("szrs_qxjgl_queryShlc").value("qxjglId"));
        ListView lv = (ListView) h.findViewById(R.id.listview2);
        assertEquals("王科长", ((android.widget.TextView) lv.getAdapter().getView(0, null, lv)
                .findViewById(R.id.shrName)).getText().toString());
    }
}
