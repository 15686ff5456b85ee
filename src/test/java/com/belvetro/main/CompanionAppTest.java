/*
 * Checks grid item 24 on the main screen, which starts a separate app. When that package is
 * absent, the tap calls requestFile and shows a confirm dialog. After OK, the file is saved under
 * SWYX/DOWNLOAD and an install intent starts. When the package is present at version 2.0, the tap
 * starts its launcher class instead. setUp mounts external storage, sets the static AppConfig
 * flags and saves a menu list for operator U01. A third test swaps to data without the file and
 * expects the failure toast.
 */
package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ExternalStorage;
import testsupport.StandIn;

/** Job 3: the companion document-signing app (grid 24): download and install when missing, launch when installed. */
@RunWith(RobolectricTestRunner.class)
public class CompanionAppTest {
    @Rule
    public StandIn server = new StandIn("mainscreens");

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity_V3 main;

    @Before
    public void setUp() {
        ExternalStorage.mount();
        AppConfig.isLoggedIn = true;
        AppConfig.gestureLockOn = false;
        // isDownloading is static and so carries over between tests; it starts false here, and the
        // download tests check it is false again after success and after failure.
        AppConfig.isDownloading = false;
        AppConfig.operatorCode = "U01";
        // The assertion in tapGrid24 relies on item 24 coming first in the grid built from these
        // flags and the saved menu.
        AppConfig.showFeature24 = true;
        AppConfig.showFeature9 = AppConfig.showFeature11 = AppConfig.showFeature12 = AppConfig.showFeature14 = false;
        app.getSharedPreferences("U01", 0).edit().putString("menus", "<OBJ><menu>1</menu></OBJ>").commit();
    }

    private void tapGrid24() {
        main = Robolectric.buildActivity(MainActivity_V3.class, new Intent()).setup().get();
        assertEquals(24, main.menuItems.get(0).get("id"));
        View item = main.menuGrid.getAdapter().getView(0, null, main.menuGrid);
        main.menuGrid.performItemClick(item, 0, 0);
    }

    private Intent nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity returns null until something has been started, so the lambda
        // keeps polling and stores the first non-null intent in the one-slot array, which a lambda
        // may write to where a plain local could not.
        StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void missingAppIsOfferedThenDownloadedAndInstalled() throws Exception {
        tapGrid24();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("U01", server.lastCall("requestFile").value("yhdm"));
        assertEquals("需要下载公文签发，是否下载？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_btn_ok).performClick();
        Intent install = nextScreen();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data is a file path; reading the file back checks that the
        // downloaded bytes were written as served.
        File apk = new File(install.getData().getPath());
        assertTrue(apk.getPath().endsWith("SWYX/DOWNLOAD/ydbg_2.0.apk"));
        assertEquals("apk1\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertEquals(false, AppConfig.isDownloading);
    }

    @Test
    public void installedAppIsLaunched() throws Exception {
        PackageInfo cmcc = new PackageInfo();
        cmcc.packageName = "com.cmcc";
        cmcc.versionName = "2.0";
        shadowOf(app.getPackageManager()).installPackage(cmcc);
        tapGrid24();
        Intent launch = nextScreen();
        assertEquals("com.cmcc.FloatWindowTest", launch.getComponent().getClassName());
        // requestFile is still called when the package is already installed, and its recorded host
        // shows which server the app asked.
        assertTrue(server.lastCall("requestFile").host.startsWith("203.0.113.38"));
    }

    @Test
    public void downloadOfAFileTheServerLacksReportsFailure() throws Exception {
        server.useData("mainscreens-nofile");
        tapGrid24();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_btn_ok).performClick();
        StandIn.waitFor(() -> "文件下载失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, AppConfig.isDownloading);
    }
}
