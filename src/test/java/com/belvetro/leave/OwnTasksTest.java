/*
 * Covers the own work-task list opened from row 0 of the task menu: adding, editing, deleting and
 * refused submission, against the "leave1" data. openList fills the shared list field, so every
 * test calls it first. Delete and submit use a check mode: the first press of the button reloads
 * the list with flag 1, a row's checkbox is ticked, and the second press acts on it. Server calls
 * are awaited by counting recorded calls through the hub test's helpers.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 6: own work tasks (Activity_Gzrw row 0: GzrwActivity1), add, edit, delete, submit. */
@RunWith(RobolectricTestRunner.class)
public class OwnTasksTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    /**
     * Set by openList and read by tick and the tests, so openList must run before either.
     */
    private GzrwActivity1 list;

    private void openList() throws InterruptedException {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 0).performClick();
        list = Robolectric.buildActivity(GzrwActivity1.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The data returns two tasks, and the first search is sent with an empty bz.
        StandIn.waitFor(() -> list.dataList.size() == 2);
        assertEquals("", server.lastCall("szrs_gzrw_searchV2").value("bz"));
    }

    /** Puts the list in check mode with the given button, then ticks row i. */
    private void tick(int button, int i) throws InterruptedException {
        list.findViewById(button).performClick();
        // Waits for the reload that check mode triggers, recognised by two rows and flag 1.
        StandIn.waitFor(() -> list.dataList.size() == 2 && list.flag == 1);
        ListView lv = (ListView) list.findViewById(R.id.listview2);
        lv.getAdapter().getView(i, null, lv).findViewById(R.id.isCheakBox).performClick();
    }

    @Test
    public void taskIsAddedAndASavedOneEdited() throws Exception {
        openList();
        list.findViewById(R.id.xinzeng).performClick();
        AddGzrwActivity add = Robolectric.buildActivity(AddGzrwActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Month spinner index 2 is expected to be sent as yf "03".
        add.monthSpinner.setSelection(2);
        add.taskText.setText("整理三月报表");
        add.findViewById(R.id.save_date).performClick();
        SzrsHubTest.confirm();
        // Also waits for the progress dialog to close, so the success alert is the one alertOk
        // then presses.
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_grgzrw_save") > 0 && !add.dialog.isShowing());
        // A new task is saved with bz "1", and an edit below is sent with bz "2".
        assertEquals("1", server.lastCall("szrs_grgzrw_save").value("bz"));
        assertEquals("03", server.lastCall("szrs_grgzrw_save").value("yf"));
        assertEquals("整理三月报表", server.lastCall("szrs_grgzrw_save").value("gzrw"));
        SzrsHubTest.alertOk();
        assertTrue(add.isFinishing());

        ListView lv = (ListView) list.findViewById(R.id.listview2);
        // Row 0 opens the edit screen and row 1 opens SelectRwXqActivity, so the target depends on
        // the row's record.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateRwXqActivity.class.getName(), edit.getComponent().getClassName());
        UpdateRwXqActivity u = Robolectric.buildActivity(UpdateRwXqActivity.class, edit).setup().get();
        ((EditText) u.findViewById(R.id.ed02)).setText("编写一季度总结");
        u.findViewById(R.id.tijiao).performClick();
        SzrsHubTest.confirm();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_grgzrw_update") > 0);
        // The edited task's id is "R1", the record behind row 0.
        assertEquals("R1", server.lastCall("szrs_grgzrw_update").value("id"));
        assertEquals("2", server.lastCall("szrs_grgzrw_update").value("bz"));
        assertEquals("编写一季度总结", server.lastCall("szrs_grgzrw_update").value("gzrw"));

        lv.getAdapter().getView(1, null, lv).findViewById(R.id.itemContainer).performClick();
        assertEquals(SelectRwXqActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkedSavedTaskIsDeleted() throws Exception {
        openList();
        tick(R.id.shanchu, 0);
        list.findViewById(R.id.shanchu).performClick();
        SzrsHubTest.alertOk();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_grgzrw_delete") > 0);
        assertEquals("R1", server.lastCall("szrs_grgzrw_delete").value("id"));
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tickSurvivesItsRowViewBeingReusedForAnotherRow() throws Exception {
        openList();
        list.findViewById(R.id.shanchu).performClick();
        StandIn.waitFor(() -> list.dataList.size() == 2 && list.flag == 1);
        ListView lv = (ListView) list.findViewById(R.id.listview2);
        android.view.View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.isCheakBox).performClick();
        // Binds row 1 into row 0's view, as a recycling list would. Row 0's tick must survive, so
        // the checked state is kept per row and not in the view.
        lv.getAdapter().getView(1, row, lv);                  // a scrolled list hands row 0's view to row 1
        assertTrue(((android.widget.CheckBox) lv.getAdapter().getView(0, null, lv).findViewById(R.id.isCheakBox)).isChecked());
        list.findViewById(R.id.shanchu).performClick();
        SzrsHubTest.alertOk();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_grgzrw_delete") > 0);
        // The delete still targets R1 after the view was reused.
        assertEquals("R1", server.lastCall("szrs_grgzrw_delete").value("id"));
    }

    @Test
    public void submittedTaskCannotBeSubmittedAgain() throws Exception {
        openList();
        tick(R.id.tijiao, 1);
        list.findViewById(R.id.tijiao).performClick();
        // Row 1 holds a submitted task, so submit is refused with a toast and no submit call is
        // made.
        assertEquals("只有保存和审核驳回状态才能提交!", ShadowToast.getTextOfLatestToast());
        assertTrue(SzrsHubTest.count(server, "szrs_grgzrw_tj") == 0);
    }
}
