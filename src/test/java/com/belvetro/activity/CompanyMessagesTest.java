/*
 * Follows a company message from the list screen to its detail and through to a reply, checking
 * the values sent to getLYList, getLYXX and swryHf. openFirstMessage builds the list, opens its
 * one item and waits until the detail text has loaded. Both tests start from that state: one sends
 * a reply and the other leaves the reply empty. The StandIn rule loaded from "services" records
 * every call, and tests poll with StandIn.waitFor because the screens load in the background.
 */
package com.belvetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screen;
import testsupport.StandIn;

/** Company messages: the list (getLYList), a message (getLYXX) with its picture, the reply (swryHf). */
@RunWith(RobolectricTestRunner.class)
public class CompanyMessagesTest {
    @Rule
    public StandIn server = new StandIn("services");

    /**
     * Sets operatorCode before the list is built, because the list sends it as in0 to getLYList.
     */
    private CompanyMsgDetilActivity openFirstMessage() throws Exception {
        AppConfig.operatorCode = "G0001";
        // The image loader is set up once by an earlier screen (BaseActivity.initimageLoader).
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        CompanyMessageActivity list = Robolectric.buildActivity(CompanyMessageActivity.class, new Intent()).setup().get();
        // The list fills in the background, so the test polls for its single item before reading
        // the rows.
        StandIn.waitFor(() -> list.items.size() == 1);
        assertEquals("G0001", server.lastCall("getLYList").value("in0"));
        String shown = Screen.text(list.listView);
        assertTrue(shown, shown.contains("发票遗失") && shown.contains("企业：华兴商贸"));
        // The click at position 1 opens message L01, as the getLYXX check below confirms.
        list.listView.performItemClick(null, 1, 0);
        // The detail is started for a result, so the list later receives the code the detail sets
        // when it finishes.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        CompanyMsgDetilActivity detail = Robolectric.buildActivity(CompanyMsgDetilActivity.class, open).setup().get();
        // Waiting for tv4View to show text means getLYXX has answered before its call is read.
        StandIn.waitFor(() -> detail.tv4View.getText().length() > 0);
        assertEquals("L01", server.lastCall("getLYXX").value("info1"));
        return detail;
    }

    @Test
    public void messageShowsItsTextAndPictureAndTheReplyIsSent() throws Exception {
        CompanyMsgDetilActivity detail = openFirstMessage();
        assertEquals("发票遗失如何处理", detail.tv4View.getText().toString());
        detail.findViewById(R.id.img).performClick();
        Intent pic = shadowOf(detail).getNextStartedActivity();
        assertEquals("http://203.0.113.10:8080/ydsw_webservice/upload/ly01.jpg", pic.getStringExtra("url"));
        // PicViewActivity is only built from that Intent, to show it opens with the "url" extra.
        Robolectric.buildActivity(PicViewActivity.class, pic).setup();

        View reply = detail.findViewById(R.id.btn_kfly);
        assertEquals(View.VISIBLE, reply.getVisibility());
        ((EditText) detail.findViewById(R.id.ed)).setText("已受理");
        reply.performClick();
        // Sending is asynchronous; the screen finishes only after swryHf, with result code 25 for
        // the list.
        StandIn.waitFor(detail::isFinishing);
        assertEquals("已受理", server.lastCall("swryHf").value("info2"));
        assertEquals(25, shadowOf(detail).getResultCode());
    }

    @Test
    public void emptyReplyIsNotSent() throws Exception {
        CompanyMsgDetilActivity detail = openFirstMessage();
        detail.findViewById(R.id.btn_kfly).performClick();
        // An empty reply stops at a toast, and the recorded calls then hold no swryHf at all.
        assertEquals("请填写回复内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().stream().noneMatch(c -> "swryHf".equals(c.method)));
    }
}
