/*
 * Covers the customer message list, the detail of one message and the form for a new message. The
 * list sends operatorCode to getMessages, and a row click starts MsgDetilActivity with the
 * message's text. The list's button opens NewMsgActivity, whose submit posts to saveMessages and
 * then finishes the form.
 */
package com.belvetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screen;
import testsupport.StandIn;

/** Customer messages: the list (getMessages), a message's detail, a new message (saveMessages). */
@RunWith(RobolectricTestRunner.class)
public class CustomerMessagesTest {
    @Rule
    public StandIn server = new StandIn("services");

    @Test
    public void listShowsMessagesAndARowOpensItsDetail() throws Exception {
        AppConfig.operatorCode = "G0001";
        // The list loads its two messages in the background, so the test polls for them before
        // reading the rows.
        QQActivity list = Robolectric.buildActivity(QQActivity.class, new Intent()).setup().get();
        StandIn.waitFor(() -> list.messages.size() == 2);
        assertEquals("G0001", server.lastCall("getMessages").value("in0"));
        String shown = Screen.text(list.listView);
        assertTrue(shown, shown.contains("发票领用") && shown.contains("未回复"));

        // The click at position 1 starts a detail holding that message's question in tv2 and its
        // answer in tv4, taken from the Intent without a call being read here.
        list.listView.performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        MsgDetilActivity screen = Robolectric.buildActivity(MsgDetilActivity.class, detail).setup().get();
        assertEquals("如何领用发票", ((TextView) screen.findViewById(R.id.tv2)).getText().toString());
        assertEquals("请到大厅办理", ((TextView) screen.findViewById(R.id.tv4)).getText().toString());
    }

    @Test
    public void newMessageIsSentAndTheScreenCloses() throws Exception {
        AppConfig.operatorCode = "G0001";
        // userName is sent as info3 and operatorCode as info2, so both must be set before the form
        // is built.
        AppConfig.userName = "王明";
        QQActivity list = Robolectric.buildActivity(QQActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.btn_kfly).performClick();
        NewMsgActivity form = Robolectric.buildActivity(NewMsgActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.ed01)).setText("退税");
        ((EditText) form.findViewById(R.id.ed02)).setText("退税进度如何查询");
        form.findViewById(R.id.btn_submit).performClick();
        // The form closes only after saveMessages answers, so the test waits for it to finish
        // before reading the toast and the call.
        StandIn.waitFor(form::isFinishing);
        assertEquals("留言成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("退税", server.lastCall("saveMessages").value("info4"));
        assertEquals("退税进度如何查询", server.lastCall("saveMessages").value("info5"));
        assertEquals("G0001", server.lastCall("saveMessages").value("info2"));
        assertEquals("王明", server.lastCall("saveMessages").value("info3"));
    }
}
