/*
 * Covers the document library screens, each filling its lists from a search call on the
 * mainscreens data. open builds a screen and waits until a chosen list reaches a row count.
 * nextScreen waits for the next started intent, and count treats a list with no adapter as empty.
 * The tests check row titles, web rows opening a viewer, and file rows downloading before opening
 * in an office viewer, a video player or a market page. They also cover paging on the tax burden
 * list, panel switching and the progress dialog closing after a failed download.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.tool.WebView_Lan_Por_Hp;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ExternalStorage;
import testsupport.StandIn;

/** Job 4: the document libraries of grid 30-38 (XtsmService.xtsm_*_search). */
@RunWith(RobolectricTestRunner.class)
public class DocumentLibraryTest {
    @Rule
    public StandIn server = new StandIn("mainscreens");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ExternalStorage.mount();
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
    }

    private static ListView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int count(ListView lv) {
        // A list whose adapter is not set yet counts as zero rows, so open can poll before the
        // reply has arrived.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    private Intent nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private Activity open(Class<? extends Activity> screen, int list, int rows) throws Exception {
        Activity a = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // Waiting on the row count rather than on the server call means later reads see the
        // adapter the reply filled.
        StandIn.waitFor(() -> count(list(a, list)) == rows);
        return a;
    }

    @Test
    public void eachLibraryFilesRowsBySectionAndOpensDocumentRows() throws Exception {
        // Each pair is a screen class and the search method it must call; all six are run through
        // the same list ids and expectations.
        Object[][] screens = {{ZJGFActivity.class, "xtsm_zjgf_search"}, {FPSJBActivity.class, "xtsm_fpsjb_search"},
                {CTKSSHActivity.class, "xtsm_ctkssb_search"}, {SYPTActivity.class, "xtsm_sypt_search"},
                {RSRJActivity.class, "xtsm_rsrj_search"}, {JCRJActivity.class, "xtsm_jcrj_search"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) s[0], R.id.lv_gnkj, 2);
            // isNeedPage N asks for the whole list in one reply, unlike the paged tax burden list
            // below, which sends Y.
            assertEquals("N", server.lastCall((String) s[1]).value("isNeedPage"));
            ListView first = list(a, R.id.lv_gnkj);
            assertEquals(1, count(list(a, R.id.lv_syqk)));
            assertEquals(0, count(list(a, R.id.lv_xgbb)));
            // Row 1 is built through the adapter directly, so its title can be read without laying
            // the list out.
            View row = first.getAdapter().getView(1, null, first);
            assertEquals("Slides", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Row 0 is a web document: it opens the in-app viewer with its path and title as
            // extras.
            first.performItemClick(null, 0, 0);
            Intent doc = nextScreen();
            assertEquals(WebView_Lan_Por.class.getName(), doc.getComponent().getClassName());
            assertEquals("docs/guide.html", doc.getStringExtra("PATH"));
            assertEquals("Guide", doc.getStringExtra("title"));
            // Tapping this header shows lv_syqk and hides the first list, so only one section is
            // visible at a time.
            a.findViewById(R.id.rl_sjbg).performClick();
            assertEquals(View.VISIBLE, list(a, R.id.lv_syqk).getVisibility());
            assertEquals(View.GONE, first.getVisibility());
        }
    }

    @Test
    public void fileRowsDownloadThenOpenInTheViewerOrTheMarket() throws Exception {
        Activity a = open(FPSJBActivity.class, R.id.lv_gnkj, 2);
        list(a, R.id.lv_gnkj).performItemClick(null, 1, 1);
        // With no viewer package installed, the file row is still downloaded, seen as the last
        // call fetching a.ppt, and the user is sent to the market page for the viewer.
        assertEquals("market://details?id=cn.wps.moffice_eng", nextScreen().getDataString());
        assertEquals("/ydsw_webservice/upload/a.ppt", server.calls().get(server.calls().size() - 1).request.split(" ")[1]);

        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        // Once the viewer package is installed, the same tap opens the downloaded file in it, and
        // reading the file back confirms its content.
        shadowOf(app.getPackageManager()).installPackage(wps);
        list(a, R.id.lv_gnkj).performItemClick(null, 1, 1);
        Intent open = nextScreen();
        assertEquals("cn.wps.moffice.documentmanager.PreStartActivity2", open.getComponent().getClassName());
        assertEquals("ppt1\n", new String(Files.readAllBytes(new File(open.getData().getPath()).toPath()), "UTF-8"));

        // The lv_syqk row is a film; it opens with type video/mp4 from the download folder.
        list(a, R.id.lv_syqk).performItemClick(null, 0, 0);
        Intent video = nextScreen();
        assertEquals("video/mp4", video.getType());
        assertTrue(video.getDataString().endsWith("SWYX/DOWNLOAD/b.mp4"));
    }

    @Test
    public void aSlideDownloadedAfterAFilmOpensAsASlide() throws Exception {
        // Opening a film first must not change how the next file is handled: the slide row that
        // follows still goes to the market page, as any slide does without the viewer.
        Activity a = open(FPSJBActivity.class, R.id.lv_ppt, 2);
        list(a, R.id.lv_ppt).performItemClick(null, 0, 0);
        assertEquals("video/mp4", nextScreen().getType());
        list(a, R.id.lv_ppt).performItemClick(null, 1, 1);
        assertEquals("market://details?id=cn.wps.moffice_eng", nextScreen().getDataString());
    }

    @Test
    public void taxBurdenListLoadsPagesWhileTheEndIsShownAndDownloadsFiles() throws Exception {
        Activity a = open(SFActivtiy.class, R.id.listview, 6);
        ListView lv = list(a, R.id.listview);
        // Six rows, a last request for page 2 and exactly two search calls show that the list
        // fetched one further page while its end was visible.
        assertEquals("2", server.lastCall("xtsm_2014qgsf_search").value("page"));
        assertEquals("Y", server.lastCall("xtsm_2014qgsf_search").value("isNeedPage"));
        assertEquals(2, server.calls().stream().filter(c -> "xtsm_2014qgsf_search".equals(c.method)).count());

        // Row 2 opens a web page in the other viewer class, while row 1 downloads a slide and
        // opens it in the office viewer.
        lv.performItemClick(null, 2, 2);
        assertEquals(WebView_Lan_Por_Hp.class.getName(), nextScreen().getComponent().getClassName());
        lv.performItemClick(null, 1, 1);
        Intent open = nextScreen();
        assertEquals("cn.wps.moffice.documentmanager.PreStartActivity2", open.getComponent().getClassName());
        assertTrue(open.getDataString().endsWith("SWYX/DOWNLOAD/a.ppt"));
    }

    @Test
    public void registrationListSwitchesPanels() throws Exception {
        Activity a = open(SWDJActivity.class, R.id.list01, 3);
        ListView lv = list(a, R.id.list01);
        assertEquals("Film", ((TextView) lv.getAdapter().getView(2, null, lv).findViewById(R.id.tv_title)).getText().toString());
        // btn_right hides the ll_dt panel and shows ll_jt, and btn_left brings ll_dt back.
        a.findViewById(R.id.btn_right).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_dt).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_jt).getVisibility());
        a.findViewById(R.id.btn_left).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_dt).getVisibility());
    }

    @Test
    public void goldenTaxRowsShowTheirTextsAndTheTextOnTap() throws Exception {
        // The wait is on lv_ppt reaching two rows, while the row texts are read from lv_gnkj.
        Activity a = open(JSSQActivity.class, R.id.lv_ppt, 2);
        View row = list(a, R.id.lv_gnkj).getAdapter().getView(1, null, list(a, R.id.lv_gnkj));
        assertEquals("Rule 2", ((TextView) row.findViewById(R.id.tv_sxmc)).getText().toString());
        assertEquals("Returns are due monthly.", ((TextView) row.findViewById(R.id.tv_sxnr)).getText().toString());
        list(a, R.id.lv_gnkj).performItemClick(null, 1, 1);
        // Tapping a row repeats its full text as the message of an alert dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Returns are due monthly.", shadowOf(dialog).getMessage().toString());
    }

    private void failedDownloadClosesTheProgressDialog(Class<? extends Activity> screen) throws Exception {
        Activity a = open(screen, R.id.lv_gnkj, 2);
        // The data is switched only after the list has loaded, so the download of row 1 is the
        // only request that meets the missing file.
        server.useData("mainscreens-nofile");
        list(a, R.id.lv_gnkj).performItemClick(null, 1, 1);
        StandIn.waitFor(() -> "文件下载失败!".equals(ShadowToast.getTextOfLatestToast()));
        // dialog is the base activity's progress dialog, and it must be closed once the failure
        // toast has shown.
        assertFalse(((com.belvetro.BaseActivity) a).dialog.isShowing());
    }

    @Test
    public void exportRebateFileTheServerLacksClosesTheProgressDialog() throws Exception {
        failedDownloadClosesTheProgressDialog(CTKSSHActivity.class);
    }

    @Test
    public void auditFileTheServerLacksClosesTheProgressDialog() throws Exception {
        failedDownloadClosesTheProgressDialog(JCRJActivity.class);
    }

    @Test
    public void noRecordsIsReported() throws Exception {
        // With the mainscreens-200 data the search returns no rows, and the screen must raise the
        // no-records toast instead.
        server.useData("mainscreens-200");
        Robolectric.buildActivity(FPSJBActivity.class, new Intent()).setup();
        StandIn.waitFor(() -> "未查询到相关记录！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
