/*
 * Tests the pending task list. It loads tasks from getSwyxFirstMenus by user name. A task's button
 * calls getWwcrwV2 with its BZ1 and then starts the detail screen, after filling AppConfig's
 * upload URL, swjgDm and watermark. Clicking a task that needs GPS shows an alert whose OK starts
 * GetQYGPSActivity. An empty reply ends in the network-failure toast.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 2: the pending tasks, a task's permission check, and the GPS prompt. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageTaskListTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void taskOpensItsElementsWithTheImageServerSet() throws Exception {
        login();
        TaxImage_TaskList list = start(TaxImage_TaskList.class, intent("completed", "N"));
        awaitReply(list);
        // in0 is AppConfig.userName ("U1") from login(), not the operator code.
        assertEquals("U1", server.lastCall("getSwyxFirstMenus").value("in0"));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        // Two tasks are listed. The first opens its elements and the second needs GPS, as the next
        // test relies on.
        assertEquals(2, rows.getChildCount());
        assertEquals("Shop check", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_rwmc)).getText().toString());

        // The row's button triggers getWwcrwV2 with the task's BZ1. The detail screen is read only
        // after that reply.
        rows.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        awaitReply(list);
        assertEquals("370100000000001", server.lastCall("getWwcrwV2").value("in0"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TaxImage_TaskDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1", detail.getStringExtra("RWBH"));
        // These AppConfig values are filled while the task opens. The take-photo and album tests
        // set them by hand instead.
        assertEquals(IMAGE_SERVER + "Image/upload", AppConfig.uploadUrl);
        assertEquals("13701000000", AppConfig.swjgDm);
        assertEquals("Alpha", AppConfig.watermark);
    }

    @Test
    public void taskNeedingGpsAsksForItFirst() throws Exception {
        login();
        TaxImage_TaskList list = start(TaxImage_TaskList.class, intent("completed", "N"));
        awaitReply(list);
        // A click on the second row itself, rather than on its button, leads to the GPS alert.
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(1);
        awaitReply(list);
        assertEquals("此任务需要采集GPS信息，请先采集！", alert());
        // Confirming the alert starts GetQYGPSActivity with the second task's BZ1.
        clickAlert(R.id.btn_ok);
        Intent gps = shadowOf(list).getNextStartedActivity();
        assertEquals(GetQYGPSActivity.class.getName(), gps.getComponent().getClassName());
        assertEquals("370100000000002", gps.getStringExtra("BZ1"));
    }

    @Test
    public void emptyReplyShowsNetworkFailure() throws Exception {
        login();
        // With the "taximage/empty" data the list gets an empty reply, which the screen reports as
        // a network failure toast.
        server.useData("taximage/empty");
        TaxImage_TaskList list = start(TaxImage_TaskList.class, intent("completed", "Y"));
        awaitReply(list);
        // completed "Y" is sent to getSwyxFirstMenus as in2 "04".
        assertEquals("04", server.lastCall("getSwyxFirstMenus").value("in2"));
        assertEquals(list.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
    }
}
