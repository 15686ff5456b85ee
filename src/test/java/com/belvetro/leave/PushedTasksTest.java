/*
 * Covers pushed tasks opened from row 3 of the task menu against the "leave1" data: creating one
 * with receivers picked in a department tree, validation when none is picked, editing and
 * deleting. The new-task screen builds its tree popup after a person query, shows picked names
 * joined by ";", and sends their ids joined by "#". Deletion uses the two-press check mode, with a
 * bz "1" reload before the checked row is removed.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StandIn;

/** Job 9: pushed tasks (Activity_Gzrw row 3: TsgzrwActivity), a new one with its receivers picked in the tree, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class PushedTasksTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    /**
     * Set by openList, which every test and openNew run first.
     */
    private TsgzrwActivity list;

    private void openList() throws InterruptedException {
        Activity_Gzrw menu = Robolectric.buildActivity(Activity_Gzrw.class, SzrsHubTest.openTile("工作任务", "gzrw")).setup().get();
        SzrsHubTest.tableRow(menu, 3).performClick();
        list = Robolectric.buildActivity(TsgzrwActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The first search is sent with an empty bz and returns one task, which the list view
        // shows.
        StandIn.waitFor(() -> list.itemList.size() == 1);
        assertEquals("", server.lastCall("szrs_tsgzrw_search").value("bz"));
        assertEquals(1, ((ListView) list.findViewById(R.id.listview)).getCount());
    }

    private AddTsGzrwActivity openNew() throws InterruptedException {
        openList();
        list.findViewById(R.id.xinzeng).performClick();
        return Robolectric.buildActivity(AddTsGzrwActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void newTaskGoesToTheReceiversPickedInTheTree() throws Exception {
        AddTsGzrwActivity a = openNew();
        a.personView.performClick();
        // The popup exists only after the person query returns, and that query is sent with an
        // empty bmdm.
        StandIn.waitFor(() -> a.popupWindow != null);
        assertEquals("", server.lastCall("szrs_grgzrw_queryRy").value("bmdm"));
        ListView tree = a.listView;
        // Three rows: the department and its two people.
        assertEquals(3, tree.getAdapter().getCount());                        // 办公室, 李四, 王五
        // Searches the rows by name, since the test does not fix the tree's order.
        int row = 0;
        while (!"李四".equals(((TextView) tree.getAdapter().getView(row, null, tree).findViewById(R.id.itemvalue)).getText().toString())) {
            row++;
        }
        tree.getAdapter().getView(row, null, tree).findViewById(R.id.cb).performClick();
        a.chooseButton.performClick();
        // The field shows names ending in ";", while the save below sends the matching id with
        // "#", here "U02#".
        assertEquals("李四;", a.personView.getText().toString());

        a.taskNameEdit.setText("准备年度总结");
        a.findViewById(R.id.save_date).performClick();
        SzrsHubTest.confirm();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_tsgzrw_save") > 0 && !a.dialog.isShowing());
        assertEquals("U02#", server.lastCall("szrs_tsgzrw_save").value("jsry"));
        assertEquals("准备年度总结", server.lastCall("szrs_tsgzrw_save").value("gzrw"));
        assertEquals("1", server.lastCall("szrs_tsgzrw_save").value("bz"));
        SzrsHubTest.alertOk();
        assertTrue(a.isFinishing());
    }

    /** Opens the receiver tree, checks the person of that name alone and confirms. */
    private void pickOnly(AddTsGzrwActivity a, String name) throws InterruptedException {
        // Keeps the current popup so the wait below needs a newly built one. After a first pick,
        // popupWindow is already non-null.
        android.widget.PopupWindow before = a.popupWindow;
        a.personView.performClick();
        StandIn.waitFor(() -> a.popupWindow != null && a.popupWindow != before);
        ListView tree = a.listView;
        for (int row = 0; row < tree.getAdapter().getCount(); row++) {
            android.view.View v = tree.getAdapter().getView(row, null, tree);
            if (name.equals(((TextView) v.findViewById(R.id.itemvalue)).getText().toString())) {
                v.findViewById(R.id.cb).performClick();
            }
        }
        a.chooseButton.performClick();
    }

    @Test
    public void pickingReceiversAgainReplacesTheFirstPick() throws Exception {
        AddTsGzrwActivity a = openNew();
        pickOnly(a, "李四");
        pickOnly(a, "王五");
        // The second pick replaces the first rather than adding to it, so only U03 is sent.
        assertEquals("王五;", a.personView.getText().toString());
        a.taskNameEdit.setText("准备年度总结");
        a.findViewById(R.id.save_date).performClick();
        SzrsHubTest.confirm();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_tsgzrw_save") > 0);
        assertEquals("U03#", server.lastCall("szrs_tsgzrw_save").value("jsry"));
    }

    @Test
    public void taskWithoutReceiverIsNotSaved() throws Exception {
        AddTsGzrwActivity a = openNew();
        a.taskNameEdit.setText("准备年度总结");
        a.findViewById(R.id.save_date).performClick();
        // An empty receiver field stops the save with a message dialog, and no save call is
        // recorded.
        assertEquals("接收人员不能为空！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvmsg)).getText().toString());
        assertTrue(SzrsHubTest.count(server, "szrs_tsgzrw_save") == 0);
    }

    @Test
    public void savedTaskIsEditedThenDeleted() throws Exception {
        openList();
        ListView lv = (ListView) list.findViewById(R.id.listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemContainer).performClick();
        UpdateTsGzrwActivity u = Robolectric.buildActivity(UpdateTsGzrwActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit screen opens prefilled with the task text.
        assertEquals("准备季度材料", ((EditText) u.findViewById(R.id.ed02)).getText().toString());
        ((EditText) u.findViewById(R.id.ed02)).setText("准备季度材料（修订）");
        u.findViewById(R.id.save_date).performClick();
        SzrsHubTest.confirm();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_tsgzrw_update") > 0);
        // An update sends the task's parentid PP1, its receiver as "U02" with no "#", and month
        // "03".
        assertEquals("PP1", server.lastCall("szrs_tsgzrw_update").value("parentid"));
        assertEquals("U02", server.lastCall("szrs_tsgzrw_update").value("jsry"));
        assertEquals("03", server.lastCall("szrs_tsgzrw_update").value("yf"));

        list.findViewById(R.id.shanchu).performClick();                     // first press: check boxes
        // The first delete press reloads with bz "1" and still one row before a checkbox can be
        // ticked.
        StandIn.waitFor(() -> "1".equals(server.lastCall("szrs_tsgzrw_search").value("bz")) && list.itemList.size() == 1);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.isCheakBox).performClick();
        list.findViewById(R.id.shanchu).performClick();
        SzrsHubTest.alertOk();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_tsgzrw_delete") > 0);
        // Deletion is keyed by parentid, like the update.
        assertEquals("PP1", server.lastCall("szrs_tsgzrw_delete").value("parentid"));
        // Done once the last recorded call is the search after the delete and loading has
        // finished.
        StandIn.waitFor(() -> server.calls().get(server.calls().size() - 1).method.equals("szrs_tsgzrw_search") && !list.loading);
    }

    @Test
    public void listLaysOutWhileADeletedTasksListReloads() throws Exception {
        openList();
        ListView lv = (ListView) list.findViewById(R.id.listview);
        list.findViewById(R.id.shanchu).performClick();
        StandIn.waitFor(() -> "1".equals(server.lastCall("szrs_tsgzrw_search").value("bz")) && list.itemList.size() == 1);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.isCheakBox).performClick();
        list.findViewById(R.id.shanchu).performClick();
        SzrsHubTest.alertOk();
        // Passes the delete method, an emptiness condition for the list, and the list view to the
        // server rule's reload check.
        server.layOutWhileReloading("szrs_tsgzrw_delete", () -> list.itemList.isEmpty(), lv);
    }

    @Test
    public void receiverTreeShowsTheDepartmentByName() throws Exception {
        AddTsGzrwActivity a = openNew();
        a.personView.performClick();
        StandIn.waitFor(() -> a.popupWindow != null);
        ListView tree = a.listView;
        StringBuilder shown = new StringBuilder();
        for (int row = 0; row < tree.getAdapter().getCount(); row++) {
            shown.append(((TextView) tree.getAdapter().getView(row, null, tree).findViewById(R.id.itemvalue)).getText()).append(';');
        }
        // Department B1 must be listed by its name "办公室", which the tree draws from the department
        // query.
        assertTrue(shown.toString(), shown.toString().contains("办公室;"));  // szrs_kqsb_querybm: BMDM B1, BMMC 办公室
    }
}
