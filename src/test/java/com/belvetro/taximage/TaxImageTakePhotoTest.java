package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.StandIn;

/**
 * Job 4: an element's take-photo button, the camera (Robolectric's camera shadow hands the callback an
 * empty picture, so the test puts a real JPEG in AppConfig.pictureBytes as the callback does), the
 * Baidu stand-in's fix, then save and upload on the preview screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxImageTakePhotoTest {
    @Rule
    public StandIn server = new StandIn("taximage");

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

        TakePicturesActivity camera = next(detail, TakePicturesActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.gpsFixed);
        SurfaceView preview = (SurfaceView) camera.findViewById(R.id.surfaceview);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 640, 960);
        tap(camera.findViewById(R.id.camera_take));

        Bitmap picture = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        AppConfig.pictureBytes = jpeg.toByteArray();
        return next(camera, ShowPicActivity.class);
    }

    @Test
    public void photoIsSavedOnTheDeviceAndRecorded() throws Exception {
        ShowPicActivity preview = takePhoto();
        tap(preview.findViewById(R.id.showpic_save));
        awaitReply(preview);
        String xml = server.lastCall("saveYxrwScqkV2").value("in1");
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID></MXID><GPS_LON>117.008187</GPS_LON><GPS_LAT>36.621356</GPS_LAT>"));
        assertTrue(xml, xml.endsWith("<SCZT>20</SCZT><SJLY>2</SJLY></OBJ>"));
        assertTrue(preview.savePath.startsWith(android.os.Environment.getExternalStorageDirectory().getPath()));
        assertTrue(new File(preview.savePath, AppConfig.imageFileName).isFile());
        next(preview, TakePicturesActivity.class);
    }

    @Test
    public void photoIsUploadedToTheImageServer() throws Exception {
        ShowPicActivity preview = takePhoto();
        tap(preview.findViewById(R.id.showpic_upload));
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "saveYxrwScqkV2".equals(c.method)));
        Call upload = server.calls().stream().filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).findFirst().get();
        assertEquals("/13701/OP1/Z9/", upload.value("savePath"));
        assertEquals(AppConfig.imageFileName, upload.value("saveName"));
        assertEquals("Alpha", upload.value("watermark"));
        assertTrue(new File(upload.value("bin")).length() > 0);
        assertTrue(server.lastCall("saveYxrwScqkV2").value("in1").contains("<PATH>/13701/OP1/Z9/</PATH><SCZT>21</SCZT>"));
    }
}
