/*
 * Runs the camera path from a task element. takePhoto() sets the AppConfig values that saving and
 * uploading read, opens task R1, presses the first element's take button and passes through
 * shoot() to the preview screen. From the preview, one test saves the picture on the device and
 * checks the record and the file. The other uploads it and checks the multipart fields and the
 * record.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 4: an element's take-photo button, the camera and the Baidu stand-in's fix, then save and upload. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageTakePhotoTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    /**
     * Shared setup. It returns the preview screen that shoot() opens after the camera has taken
     * its picture.
     */
    private ShowPicActivity takePhoto() throws InterruptedException {
        login();
        AppConfig.taskStatus = "01";
        AppConfig.swjgDm = "13701000000";
        AppConfig.watermark = "Alpha";
        AppConfig.uploadUrl = IMAGE_SERVER + "Image/upload";
        AppConfig.retakeFlag = false;
        TaxImage_TaskDetail detail = start(TaxImage_TaskDetail.class,
                intent("RWMC", "Shop check", "YWHJ_DM", "H1", "RWBH", "R1", "NSRMC", "Alpha Co"));
        awaitReply(detail);
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.btn_take).performClick();

        return shoot(detail);
    }

    @Test
    public void photoIsSavedOnTheDeviceAndRecorded() throws Exception {
        ShowPicActivity preview = takePhoto();
        tap(preview.findViewById(R.id.showpic_save));
        awaitReply(preview);
        String xml = server.lastCall("saveYxrwScqkV2").value("in1");
        // The coordinates must be those of the location fix delivered on the camera screen, not
        // the 0/0 seen in quoted and album records.
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID></MXID><GPS_LON>117.008187</GPS_LON><GPS_LAT>36.621356</GPS_LAT>"));
        assertTrue(xml, xml.endsWith("<SCZT>20</SCZT><SJLY>2</SJLY></OBJ>"));
        // The file is written under the external storage that login() mounts, named by
        // AppConfig.imageFileName.
        assertTrue(preview.savePath.startsWith(android.os.Environment.getExternalStorageDirectory().getPath()));
        assertTrue(new File(preview.savePath, AppConfig.imageFileName).isFile());
        // After saving, the preview must have started a new camera screen. next() throws if a
        // different screen was started.
        next(preview, TakePicturesActivity.class);
    }

    @Test
    public void photoIsUploadedToTheImageServer() throws Exception {
        ShowPicActivity preview = takePhoto();
        tap(preview.findViewById(R.id.showpic_upload));
        // Waits on the record call, the last step this test checks, instead of the loading dialog.
        StandIn.waitFor(() -> calls(server).stream().anyMatch(c -> "saveYxrwScqkV2".equals(c.method)));
        Call upload = calls(server).stream().filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).findFirst().get();
        // savePath is /13701/OP1/Z9/: the first five characters of swjgDm, the operator code, and
        // the element code.
        assertEquals("/13701/OP1/Z9/", upload.value("savePath"));
        assertEquals(AppConfig.imageFileName, upload.value("saveName"));
        assertEquals("Alpha", upload.value("watermark"));
        // bin holds the path of the body the server stored. A non-zero length shows the picture
        // bytes were sent.
        assertTrue(new File(upload.value("bin")).length() > 0);
        // An uploaded record carries the server path and SCZT 21, where a local save records 20.
        assertTrue(server.lastCall("saveYxrwScqkV2").value("in1").contains("<PATH>/13701/OP1/Z9/</PATH><SCZT>21</SCZT>"));
    }
}
