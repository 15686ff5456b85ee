/*
 * Exercises the own-records list and the report-of-return screen against the "leave2" server data.
 * The list uses a two-press pattern: the first press of delete or return reloads the list in
 * checkbox mode with bz "1", and the second press acts on the ticked row. Tests poll the
 * activity's loading flag and the recorded calls before asserting, since replies arrive
 * asynchronously.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;

/** Job 1: own leave records (QingXiaoJiaActivity, hub tile 7) and the report of return. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRecordsTest {
    @Rule
    public StandIn server = new StandIn("leave2");

    @Before
    public void login() {
        AppConfig.operatorCode = "U01";
    }

    /**
     * Empty bpjrname extra. The helper returns only once the first search has finished loading.
     */
    private QingXiaoJiaActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QingXiaoJiaActivity.class)
                .putExtra("bpjrname", "");
        QingXiaoJiaActivity a = Robolectric.buildActivity(QingXiaoJiaActivity.class, intent).setup().get();
        StandIn.waitFor(() -> !a.loading);
        return a;
    }

    private void waitForCall(String method) throws InterruptedException {
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> method.equals(c.method)));
    }

    @Test
    public void listsRecordsAndDeletesTheCheckedOne() throws Exception {
        QingXiaoJiaActivity a = open();
        // The search sends the operator code as yhdm.
        assertEquals("U01", server.lastCall("szrs_qxjgl_search").value("yhdm"));
        ListView list = (ListView) a.findViewById(R.id.listview);
        // The data holds two records, and row 1 is shown as "年休假".
        assertEquals(2, list.getAdapter().getCount());
        TextView type = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.qjsx);
        assertEquals("年休假", type.getText().toString());

        a.findViewById(R.id.shanchu).performClick();          // checkbox mode: reload with bz 1
        StandIn.waitFor(() -> !a.loading && a.items.size() == 2);
        assertEquals("1", server.lastCall("szrs_qxjgl_search").value("bz"));
        a.checkBoxes.get(1).setChecked(true);
        a.findViewById(R.id.shanchu).performClick();          // one checked: confirm alert
        // btn_ok sits in the alert's custom layout, so it is found through the dialog window.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        waitForCall("szrs_qxjgl_delete");
        // Ticking row 1 deletes the record with id "L2".
        assertEquals("L2", server.lastCall("szrs_qxjgl_delete").value("id"));
        // Four calls in total: the first search, the bz "1" search, the delete, and the reload
        // after it.
        StandIn.waitFor(() -> !a.loading && server.calls().size() == 4);   // the list is reloaded
    }

    @Test
    public void listLaysOutWhileADeletedRecordsListReloads() throws Exception {
        QingXiaoJiaActivity a = open();
        ListView list = (ListView) a.findViewById(R.id.listview);
        a.findViewById(R.id.shanchu).performClick();
        StandIn.waitFor(() -> !a.loading && a.items.size() == 2);
        a.checkBoxes.get(1).setChecked(true);
        a.findViewById(R.id.shanchu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        // Passes the delete method, a condition that holds once the list is empty, and the list
        // view to the server rule's reload check.
        server.layOutWhileReloading("szrs_qxjgl_delete", () -> a.items.isEmpty(), list);
    }

    @Test
    public void reportOfReturnSendsTheDate() throws Exception {
        QingXiaoJiaActivity a = open();
        a.findViewById(R.id.xiaojia).performClick();
        StandIn.waitFor(() -> !a.loading && a.items.size() == 2);
        a.checkBoxes.get(0).setChecked(true);
        // The second press with row 0 ticked starts the return screen for record L1.
        a.findViewById(R.id.xiaojia).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QingJiaXiaoJiaActivity.class.getName(), next.getComponent().getClassName());

        QingJiaXiaoJiaActivity x = Robolectric.buildActivity(QingJiaXiaoJiaActivity.class, next).setup().get();
        x.findViewById(R.id.btn_pass).performClick();
        // With no return date the screen only toasts and sends nothing.
        assertEquals("请输入销假时间！", ShadowToast.getTextOfLatestToast());
        x.xjsj.setText("2024-03-05");
        // Index 1 of spTime5 is "下午", which the call sends as xjrqbz "PM".
        x.spTime5.setSelection(1);
        assertEquals("下午", x.spTime5.getSelectedItem());
        x.findViewById(R.id.btn_pass).performClick();
        waitForCall("szrs_qxjgl_xjtj");
        assertEquals("L1", server.lastCall("szrs_qxjgl_xjtj").value("qxjglId"));
        assertEquals("2024-03-05", server.lastCall("szrs_qxjgl_xjtj").value("xjrq"));
        assertEquals("PM", server.lastCall("szrs_qxjgl_xjtj").value("xjrqbz"));
        StandIn.waitFor(x::isFinishing);
        // The return screen finishes with result code 3.
        assertEquals(3, shadowOf(x).getResultCode());
    }

    @Test
    public void code200ShowsTheNetworkToast() throws Exception {
        // Switches to a data set whose reply carries code 200. The list must stay empty and the
        // network toast must appear.
        server.useData("leave2/code200");
        QingXiaoJiaActivity a = open();
        assertEquals(0, a.items.size());
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
    }
}
