/*
 * Exercises an element's image list under Robolectric with `StandIn` serving the "taximage" data.
 * It relies on the `TaxImageTests` helpers for logging in, starting screens, waiting for replies
 * and reading alerts. `open` passes the task list's permission check before opening the element
 * list. It then waits until `selectedIds` holds one entry per record and populates the rows.
 * `post` finds the last HTTP POST to a path among the recorded calls, so image-server uploads and
 * deletes can be checked alongside the `plscyxV2`, `deleteScqkV2` and `updateYxscqkV2` calls.
 */
package com.belvetro.taximage;

import static com.belvetro.taximage.TaxImageTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.welrozo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        // Element Z9 has two records in the data.
        open("Z9", 2);
    }

    /** Opens the task first: its permission check sets the addresses, office, status and watermark. */
    private void open(String element, int records) throws InterruptedException {
        login();
        // The task list is opened with `completed` N, and the first row's submit button runs the
        // permission check; `awaitReply` waits for each request to be answered.
        TaxImage_TaskList tasks = start(TaxImage_TaskList.class, intent("completed", "N"));
        awaitReply(tasks);
        ListView taskRows = (ListView) tasks.findViewById(R.id.listview);
        shadowOf(taskRows).populateItems();
        taskRows.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        awaitReply(tasks);
        list = start(TaxImage_ElementList.class, intent("RWBH", "R1", "ZLYS_DM", element, "ZLYS_MC", "Front door", "type", "2"));
        // `selectedIds` reaches the record count once `getYxscScqk` has answered for this element,
        // which is then checked as `in1`.
        StandIn.waitFor(() -> list.selectedIds.size() == records);
        assertEquals(element, server.lastCall("getYxscScqk").value("in1"));
        rows = (ListView) list.findViewById(R.id.listview);
        // `populateItems` makes the ListView create its rows, so `getChildAt` returns them.
        shadowOf(rows).populateItems();
    }

    private Call post(String path) {
        // Matches the start of the request line, so a path prefix works, and `reduce` keeps the
        // last match; `get` throws if no such POST was made.
        return calls(server).stream().filter(c -> c.request.startsWith("POST " + path)).reduce((a, b) -> b).get();
    }

    @Test
    public void checkedImageIsUploadedAndRecorded() throws Exception {
        open();
        // The row's check box takes the record's MXID as its id.
        ((CheckBox) rows.getChildAt(0).findViewById(11)).setChecked(true);
        click(list, R.id.btn_upload);
        StandIn.waitFor(() -> "影像上传成功！".equals(alert()));
        // The save path ends in the operator OP1 and element Z9 folders, and `plscyxV2` records
        // MXID 11 with status 21 and the same file name and path.
        assertEquals("/13701/OP1/Z9/", post("/imgsrv/Image/upload").value("savePath"));
        assertEquals("a_YDBS.jpg", post("/imgsrv/Image/upload").value("saveName"));
        assertEquals("<OBJ><MXID>11</MXID><SCZT>21</SCZT><FILE_NAME>a_YDBS.jpg</FILE_NAME><PATH>/13701/OP1/Z9/</PATH></OBJ>",
                server.lastCall("plscyxV2").value("in0"));
        // One checked box gives exactly one upload.
        assertEquals(1, calls(server).stream().filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).count());
    }

    /** Two checked images in different folders: each is saved under its own folder. */
    @Test
    public void eachCheckedImageGoesToItsOwnFolder() throws Exception {
        // Records 16 and 17 sit in different element folders; the uploads keep the row order, Z7
        // then Z6.
        open("Z7", 2);
        ((CheckBox) rows.getChildAt(0).findViewById(16)).setChecked(true);
        ((CheckBox) rows.getChildAt(1).findViewById(17)).setChecked(true);
        click(list, R.id.btn_upload);
        StandIn.waitFor(() -> "影像上传成功！".equals(alert()));
        assertEquals(Arrays.asList("/13701/OP1/Z7/", "/13701/OP1/Z6/"), calls(server).stream()
                .filter(c -> c.request.startsWith("POST /imgsrv/Image/upload")).map(c -> c.value("savePath")).collect(Collectors.toList()));
    }

    /** The first checked image's file is gone from the device: the batch fails and nothing is recorded. */
    @Test
    public void batchWithAFailedUploadIsNotRecorded() throws Exception {
        open("Z8", 2);
        ((CheckBox) rows.getChildAt(0).findViewById(14)).setChecked(true);
        ((CheckBox) rows.getChildAt(1).findViewById(15)).setChecked(true);
        click(list, R.id.btn_upload);
        // A failure on the first file stops the batch: the toast shows and no `plscyxV2` record is
        // sent.
        StandIn.waitFor(() -> "上传失败，请检查网络，稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(calls(server).stream().noneMatch(c -> "plscyxV2".equals(c.method)));
    }

    /** A video goes to the task's Video/upload, then its MXID to Video/mxid/<id>, then to plscyxV2. */
    @Test
    public void checkedVideoGoesToTheTasksVideoServer() throws Exception {
        // V1 has a single record, MXID 13, whose file is a video.
        open("V1", 1);
        ((CheckBox) rows.getChildAt(0).findViewById(13)).setChecked(true);
        click(list, R.id.btn_upload);
        StandIn.waitFor(() -> calls(server).stream().anyMatch(c -> "plscyxV2".equals(c.method) && c.value("in0").contains("<MXID>13</MXID>")));
        // The video upload carries the MXID and the file, and the MXID is then posted again to a
        // path ending in it.
        assertEquals("13", post("/imgsrv/Video/upload").value("mxid"));
        assertTrue(post("/imgsrv/Video/upload").value("video").endsWith("v_YDBS.mp4"));
        assertEquals("13", post("/imgsrv/Video/mxid/13").value("mxid"));
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        open();
        // With no box checked the upload is refused by an alert before any request.
        click(list, R.id.btn_upload);
        assertEquals("请选择要上传的图片！", alert());
    }

    @Test
    public void imageIsDeletedOnTheServerThenItsRecord() throws Exception {
        open();
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        assertEquals("确定要删除？", alert());
        // After OK, the image is checked with isExist and deleted on the image server, and then
        // record 12 is removed by `deleteScqkV2`.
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
        // Retaking goes through the camera to a preview, whose Intent carries status 22.
        ShowPicActivity preview = shoot(list);
        assertEquals("22", preview.getIntent().getStringExtra("sczt"));
        tap(preview.findViewById(R.id.showpic_save));
        awaitReply(preview);
        // Saving sends `updateYxscqkV2` with main id M1, MXID 12 and status 24.
        String xml = server.lastCall("updateYxscqkV2").value("in1");
        assertTrue(xml, xml.startsWith("<OBJ><MAINID>M1</MAINID><MXID>12</MXID>") && xml.contains("<SCZT>24</SCZT>"));
        // The list then reloads with a second `getYxscScqk`, and the old file is deleted from the
        // image server.
        StandIn.waitFor(() -> calls(server).stream().filter(c -> "getYxscScqk".equals(c.method)).count() == 2
                && calls(server).stream().anyMatch(c -> c.request.startsWith("POST /imgsrv/Image/delete")));
        assertEquals("/37010/OP1/Z9/b_YDBS.jpg", post("/imgsrv/Image/delete").value("image"));
    }
}
