/*
 * Drives three media screens under Robolectric against the StandIn server loaded with the
 * "taximage" data: recording a video from a task element, showing one picture from the image
 * server, and loading a remote video page. Each test first sets the shared AppConfig statics it
 * needs, through login() and direct assignment. It then checks either the calls the server
 * recorded or the URL the WebView last loaded.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Jobs 9 and 10: record a video; view one image from the image server; play a remote video. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageMediaTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void recordedVideoIsRecorded() throws Exception {
        login();
        // Status "01" is set before the detail screen starts. mxId is cleared so no earlier test's
        // value carries over, and the XML asserted below expects an empty MXID element.
        AppConfig.taskStatus = "01";
        AppConfig.mxId = "";
        TaxImage_TaskDetail detail = start(TaxImage_TaskDetail.class, intent("RWMC", "Shop check", "YWHJ_DM", "H1", "RWBH", "R1", "NSRMC", "Alpha Co"));
        awaitReply(detail);
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_takeVideo).performClick();
        VideoActivity video = next(detail, VideoActivity.class);
        Button record = (Button) video.findViewById(R.id.viedo_take);
        // The record button is driven by touch listeners, so tap() is used rather than a click.
        // The first tap must switch its label to the stop text. The second tap ends recording and
        // leads to the saveYxrwScqkV2 call awaited below.
        tap(record);
        assertEquals("停止", record.getText().toString());
        tap(record);
        awaitReply(video);
        String xml = server.lastCall("saveYxrwScqkV2").value("in1");
        // Only the prefix and suffix of the XML are checked, so whatever the screen writes between
        // them does not affect the result. YXLX 2 at the end sets this record apart from the photo
        // records in other tests.
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID></MXID>") && xml.endsWith("<SCZT>20</SCZT><SJLY>2</SJLY><YXLX>2</YXLX></OBJ>"));
        assertEquals("保存成功！", alert());
    }

    @Test
    public void imageIsFetchedFromTheImageServer() throws Exception {
        login();
        start(TaxImage_ShowPictrue.class, intent("sjly", "2", "path", "/37010/OP1/Z9/b_YDBS.jpg.png"));
        // No loading dialog is awaited here. The test passes once the server has logged this exact
        // GET request line for the picture.
        StandIn.waitFor(() -> calls(server).stream().anyMatch(c -> c.request.equals("GET /imgsrv/Image/view/ref/n/LzM3MDEwL09QMS9aOS9iX1lEQlMuanBn")));
    }

    @Test
    public void remoteVideoPageIsLoaded() throws Exception {
        // The URL built from IMAGE_SERVER goes in as the PATH extra and must come back unchanged
        // as the WebView's last loaded URL.
        String page = IMAGE_SERVER + "Video/view/LzM3MDEwL09QMS9aOS92X1lEQlMubXA0/w320/h480";
        HoWebViewActivityForVideo player = start(HoWebViewActivityForVideo.class, new Intent().putExtra("PATH", page));
        assertEquals(page, shadowOf((WebView) player.findViewById(R.id.main_view)).getLastLoadedUrl());
    }
}
