package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer.Call;
import testsupport.StandIn;

/** Job 5: an element's images: batch upload, delete, retake. */
@RunWith(RobolectricTestRunner.class)
public class TaxImageElementListTest {
    @Rule
    public StandIn server = new StandIn("taximage");

    private TaxImage_ElementList list;
    private ListView rows;

    private void open() throws InterruptedException {
        login();
        AppConfig.taskStatus = "01";
        AppConfig.swjgDm = "13701000000";
        AppConfig.watermark = "Alpha";
        AppConfig.uploadUrl = IMAGE_SERVER + "Image/upload";
        AppConfig.isExistUrl = IMAGE_SERVER + "Image/isExist";
        AppConfig.deleteUrl = IMAGE_SERVER + "Image/delete";
        list = start(TaxImage_ElementList.class, intent("RWBH", "R1", "ZLYS_DM", "Z9", "ZLYS_MC", "Front door", "type", "2"));
        StandIn.waitFor(() -> list.selectedIds.size() == 2);
        assertEquals("Z9", server.lastCall("getYxscScqk").value("in1"));
        rows = (ListView) list.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
    }

    private Call post(String path) {
        return calls(server).stream().filter(c -> c.request.startsWith("POST " + path)).reduce((a, b) -> b).get();
    }

    @Test
    public void checkedImageIsUploadedAndRecorded() throws Exception {
        open();
        // The row's check box takes the record's MXID as its id.
        ((CheckBox) rows.getChildAt(0).findViewById(11)).setChecked(true);
        click(list, R.id.btn_upload);
        StandIn.waitFor(() -> "影像上传成功！".equals(alert()));
        assertEquals("/13701/OP1/Z9/", post("/imgsrv/Image/upload").value("savePath"));
        assertEquals("a_YDBS.jpg", post("/imgsrv/Image/upload").value("saveName"));
        assertEquals("<OBJ><MXID>11</MXID><SCZT>21</SCZT><FILE_NAME>a_YDBS.jpg</FILE_NAME><PATH>/13701/OP1/Z9/</PATH></OBJ>",
                server.lastCall("plscyxV2").value("in0"));
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        open();
        click(list, R.id.btn_upload);
        assertEquals("请选择要上传的图片！", alert());
    }

    @Test
    public void imageIsDeletedOnTheServerThenItsRecord() throws Exception {
        open();
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        assertEquals("确定要删除？", alert());
        clickAlert(R.id.btn_ok);
        StandIn.waitFor(() -> "删除成功！".equals(alert()));
        assertEquals("/37010/OP1/Z9/b_YDBS.jpg", post("/imgsrv/Image/isExist").value("image"));
        assertEquals("/37010/OP1/Z9/b_YDBS.jpg", post("/imgsrv/Image/delete").value("image"));
        assertEquals("12", server.lastCall("deleteScqkV2").value("in0"));
    }

    @Test
    public void retakenImageReplacesTheOldOne() throws Exception {
        open();
        rows.getChildAt(1).findViewById(R.id.btn_retake).performClick();
        ShowPicActivity preview = shoot(list);
        assertEquals("22", preview.getIntent().getStringExtra("sczt"));
        tap(preview.findViewById(R.id.showpic_save));
        awaitReply(preview);
        String xml = server.lastCall("updateYxscqkV2").value("in1");
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID>12</MXID>") && xml.contains("<SCZT>24</SCZT>"));
        StandIn.waitFor(() -> calls(server).stream().filter(c -> "getYxscScqk".equals(c.method)).count() == 2
                && calls(server).stream().anyMatch(c -> c.request.startsWith("POST /imgsrv/Image/delete")));
        assertEquals("/37010/OP1/Z9/b_YDBS.jpg", post("/imgsrv/Image/delete").value("image"));
    }
}
