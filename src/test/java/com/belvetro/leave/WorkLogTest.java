/*
 * Covers the work log: the list opened from the "工作记实" tile with rzlx "0", a new entry with a file
 * chosen through FileSelectActivity, a blank entry that is refused, an existing entry that is
 * edited and has its attachment fetched, and moving through folders in the file picker. openLog
 * waits for the single row of the list. openNewEntry waits until the qxquery call is logged and
 * the entry screen's dialog has closed, so the prefilled content is in place before the test reads
 * it.
 */
package com.belvetro.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.ExternalStorage;
import testsupport.StandIn;

/** Job 3: the work log (GzjsActivity), a new entry with an attachment (RiBaoActivity), an entry edited (SelectRiBaoActivity). */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {
    @Rule
    public StandIn server = new StandIn("leave1");

    private GzjsActivity openLog() throws InterruptedException {
        Intent next = SzrsHubTest.openTile("工作记实", "gzjs");
        GzjsActivity log = Robolectric.buildActivity(GzjsActivity.class, next).setup().get();
        // The gzjs flag must be on for the tile to exist. The list then holds one row from the
        // search reply.
        StandIn.waitFor(() -> log.items.size() == 1);
        assertEquals("0", server.lastCall("szrs_gzjs_search").value("rzlx"));
        assertEquals("U01", server.lastCall("szrs_gzjs_search").value("yhdm"));
        return log;
    }

    private RiBaoActivity openNewEntry(GzjsActivity log) throws InterruptedException {
        log.findViewById(R.id.btn_kfly).performClick();
        RiBaoActivity a = Robolectric.buildActivity(RiBaoActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_gzjs_qxquery") > 0 && !a.dialog.isShowing());
        return a;
    }

    @Test
    public void newEntryWithAttachmentIsSaved() throws Exception {
        RiBaoActivity a = openNewEntry(openLog());
        assertEquals("昨日未完", a.contentEdit.getText().toString());   // szrs_gzjs_wqrz

        // The file is written to Robolectric's external storage directory so the picker can list
        // it.
        File file = new File(Environment.getExternalStorageDirectory(), "report.txt");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        a.findViewById(R.id.fjlayout).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        FileSelectActivity files = Robolectric.buildActivity(FileSelectActivity.class, pick).setup().get();
        ListView lv = files.getListView();
        // Rows are found by their text, since the position of report.txt in the picker is not
        // fixed.
        int row = 0;
        while (!"report.txt".equals(((TextView) lv.getAdapter().getView(row, null, lv).findViewById(R.id.adapter_txt)).getText().toString())) {
            row++;
        }
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        assertTrue(files.isFinishing());
        // Robolectric does not pass the picker's result back by itself, so it is delivered to the
        // entry screen by hand with the same request Intent.
        shadowOf(a).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals("report.txt", ((TextView) a.findViewById(R.id.upload_text)).getText().toString());

        a.contentEdit.setText("完成报表");
        a.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("完成报表", server.lastCall("szrs_gzjs_save").value("gzjsnr"));
        assertEquals("report.txt", server.lastCall("szrs_gzjs_save").value("fjmc"));
        // fjlx matches the extension of report.txt, and fjxx must not be empty.
        assertEquals("txt", server.lastCall("szrs_gzjs_save").value("fjlx"));
        assertFalse(server.lastCall("szrs_gzjs_save").value("fjxx").isEmpty());
    }

    @Test
    public void emptyEntryIsNotSent() throws Exception {
        RiBaoActivity a = openNewEntry(openLog());
        // Whitespace alone counts as empty: the toast appears at once and no save call is logged.
        a.contentEdit.setText("  ");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("日志内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(SzrsHubTest.count(server, "szrs_gzjs_save") == 0);
    }

    @Test
    public void entryIsEditedAndItsAttachmentFetched() throws Exception {
        // External storage is mounted first for the attachment fetch below.
        ExternalStorage.mount();
        GzjsActivity log = openLog();
        ListView lv = (ListView) log.findViewById(R.id.listview2);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        SelectRiBaoActivity a = Robolectric.buildActivity(SelectRiBaoActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        assertEquals("整理报表", ((EditText) a.findViewById(R.id.ed02)).getText().toString());

        // Tapping the attachment asks for it by the entry's id S1, which is the same id later sent
        // as swid.
        a.findViewById(R.id.image_layout).performClick();
        StandIn.waitFor(() -> SzrsHubTest.count(server, "szrs_get_fjxx") > 0);
        assertEquals("S1", server.lastCall("szrs_get_fjxx").value("fjid"));

        ((EditText) a.findViewById(R.id.ed02)).setText("整理报表并上报");
        a.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(a::isFinishing);
        assertEquals("S1", server.lastCall("szrs_gzjs_update").value("swid"));
        assertEquals("整理报表并上报", server.lastCall("szrs_gzjs_update").value("gzjsnr"));
    }

    @Test
    public void attachmentPickerGoesIntoAFolderAndBackToTheTop() throws Exception {
        RiBaoActivity a = openNewEntry(openLog());
        a.findViewById(R.id.fjlayout).performClick();
        FileSelectActivity files = Robolectric.buildActivity(FileSelectActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // currPath shows the folder the picker starts in, and the docs folder is made there.
        File top = new File(((TextView) files.findViewById(R.id.currPath)).getText().toString());
        File docs = new File(top, "docs");
        docs.mkdirs();
        Files.write(new File(docs, "a.txt").toPath(), "hello".getBytes("UTF-8"));
        // The picker is closed and opened again because the first one listed the folder before
        // docs existed.
        files.finish();
        a.findViewById(R.id.fjlayout).performClick();                       // opened again, now with the folder
        files = Robolectric.buildActivity(FileSelectActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView lv = files.getListView();
        int row = 0;
        while (!"docs".equals(((TextView) lv.getAdapter().getView(row, null, lv).findViewById(R.id.adapter_txt)).getText().toString())) {
            row++;
        }
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        // After opening docs, the first entry is the absolute parent folder, which leads back up.
        assertEquals(top.getAbsoluteFile(), lv.getAdapter().getItem(0));     // the way back up comes first
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Back at the top, the list holds only that folder's own entries, so its count equals
        // listFiles().length.
        assertEquals(top.listFiles().length, lv.getAdapter().getCount());   // at the top: no way further up
    }
}
