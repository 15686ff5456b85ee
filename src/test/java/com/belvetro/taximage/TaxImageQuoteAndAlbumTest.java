/*
 * Tests two ways of adding an element's picture without the camera: quoting an earlier image and
 * uploading pictures found on external storage. The quote test checks the XML record sent to
 * saveYxrwScqkV2. The album tests write files into DCIM or SWYX/UPLOAD under the mounted external
 * storage. They check the upload request, the batch record sent to plbcyxV2 and the list size. The
 * last test shows the album button is refused for an element that needs GPS.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StandIn;

/** Jobs 6 and 7: quote an earlier image; upload pictures from the album. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageQuoteAndAlbumTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    @Test
    public void earlierImageIsQuoted() throws Exception {
        login();
        TaxImage_QuoteList quotes = start(TaxImage_QuoteList.class,
                intent("ZLYS_DM", "Z9", "ZLYS_MC", "Front door", "MAINID", "M1", "BZ1", "370100000000001"));
        awaitReply(quotes);
        // The BZ1 extra is passed on as getZlysxx's in0.
        assertEquals("370100000000001", server.lastCall("getZlysxx").value("in0"));
        ListView rows = (ListView) quotes.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_quote).performClick();
        awaitReply(quotes);
        // A quoted record carries the earlier picture's file name and folder, SCZT 25 and GPS
        // values of 0. This differs from SCZT 20 and 21 for the saved and uploaded photos in the
        // other tests.
        assertEquals("<OBJ><MAINID>M1</MAINID><MXID></MXID><GPS_LON>0</GPS_LON><GPS_LAT>0</GPS_LAT>"
                + "<FILE_NAME>q_YDBS.jpg</FILE_NAME><PATH>/37010/OP1/Z9/</PATH><SCZT>25</SCZT><SJLY>2</SJLY></OBJ>",
                server.lastCall("saveYxrwScqkV2").value("in1"));
        assertEquals("引用成功！", alert());
    }

    @Test
    public void albumPicturesAreUploadedAndRecorded() throws Exception {
        login();
        // swjgDm, watermark and uploadUrl feed the upload. The PATH asserted below,
        // /13701/OP1/Z9/, matches the first five characters of swjgDm, then the operator code,
        // then the ZLYS_DM extra.
        AppConfig.swjgDm = "13701000000";
        AppConfig.watermark = "Alpha";
        AppConfig.uploadUrl = IMAGE_SERVER + "Image/upload";
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        Files.write(new File(dcim, "p1.jpg").toPath(), new byte[120 * 1024]); // the scan takes pictures over 100 KB
        Activity_sd_upload album = start(Activity_sd_upload.class, intent("ZLYS_DM", "Z9", "MAINID", "M1", "BZ1", "370100000000001"));
        shadowOf((ListView) album.findViewById(R.id.listview)).populateItems();
        // Select all must come before upload so the one listed picture is included.
        click(album, R.id.upload_select_all);
        click(album, R.id.upload_select_upload);
        // The test waits for the success alert rather than using awaitReply, and only then reads
        // the log.
        StandIn.waitFor(() -> "采集成功！".equals(alert()));
        // The saveName the image server received must reappear as FILE_NAME in the record sent
        // afterwards. That value is what ties the upload to its record.
        String name = calls(server).stream().filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).findFirst().get().value("saveName");
        String xml = server.lastCall("plbcyxV2").value("in1"); // one OBJ a list entry
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID></MXID><GPS_LON>0</GPS_LON><GPS_LAT>0</GPS_LAT><FILE_NAME>" + name
                + "</FILE_NAME><PATH>/13701/OP1/Z9/</PATH><SCZT>21</SCZT><SJLY>2</SJLY></OBJ>"));
        // The list's redraws leave one entry for the one picture, so it goes up once.
        assertEquals(1, calls(server).stream().filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).count());
    }

    @Test
    public void albumListsPicturesOfAnExistingUploadFolder() throws Exception {
        login();
        // Only SWYX/UPLOAD is created here, with no DCIM folder. Its one file of 120 KB still
        // gives exactly one list entry.
        File upload = new File(Environment.getExternalStorageDirectory(), "SWYX/UPLOAD");
        upload.mkdirs();
        Files.write(new File(upload, "u1.jpg").toPath(), new byte[120 * 1024]);
        Activity_sd_upload album = start(Activity_sd_upload.class, intent("ZLYS_DM", "Z9", "MAINID", "M1", "BZ1", "370100000000001"));
        assertEquals(1, ((ListView) album.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void albumIsRefusedWhereGpsIsRequired() throws Exception {
        login();
        // With status "01", task R1's first element requires GPS. Pressing its album button
        // therefore only raises the refusal alert checked below.
        AppConfig.taskStatus = "01";
        TaxImage_TaskDetail detail = start(TaxImage_TaskDetail.class, intent("RWMC", "Shop check", "YWHJ_DM", "H1", "RWBH", "R1", "NSRMC", "Alpha Co"));
        awaitReply(detail);
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_album).performClick();
        assertEquals("该资料要素需要采集GPS信息，不能进行相册功能采集.", alert());
    }
}
