/*
 * Drives the update download screen against the StandIn reply set "belvetro/download". The first
 * test checks that a finished download's button starts the package installer. The second checks
 * that, after a reply set where the package is missing, the screen's executor still shuts down.
 * The third checks that DownloadStore keeps a saved range under its file name.
 */
package com.belvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.belvetro.utils.DownloadInfo;
import com.belvetro.utils.DownloadStore;

import testsupport.ExternalStorage;
import testsupport.StandIn;

/** Job 13: the update download screen fetches the package and its button installs it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Replies come from the named data set; the rule also records every call so assertions can
     * read the parameters sent.
     */
    @Rule
    public StandIn server = new StandIn("belvetro/download");

    @Test
    public void downloadedPackageIsHandedToTheInstaller() throws Exception {
        ExternalStorage.mount();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The download runs off the main thread, so the test polls until the bar reaches 100
        // before reading calls or clicking; asserting earlier would race the transfer.
        StandIn.waitFor(() -> a.progressBar.getProgress() == 100);
        assertEquals("app.apk", server.lastCall("downloadClientV2").value("filename"));
        a.executeButton.performClick();
        // Holds the intent the button click started; if the click started nothing this is null and
        // the next line fails.
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("app.apk"));
    }

    @Test
    public void missingPackageEndsTheDownload() throws Exception {
        server.useData("belvetro/download_missing"); // the package answers 404
        ExternalStorage.mount();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Waits until the download request has reached the server, so the shutdown below comes
        // after the failing fetch and not before it was ever made.
        StandIn.waitFor(() -> server.calls().stream().anyMatch(c -> "downloadClientV2".equals(c.method)));
        // After shutdown, awaitTermination returns true only if the running task ends within 5
        // seconds, so a task left hanging on the missing package fails here.
        a.executor.shutdown();
        assertTrue(a.executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void storedDownloadLoadsWithItsEnd() {
        Context c = RuntimeEnvironment.getApplication();
        // The start 500, length 3000 and end 1500 are all distinct, so loading under the same name
        // "app.apk" and getting "1500" shows the end was stored in its own slot rather than
        // swapped with another field.
        DownloadInfo info = new DownloadInfo();
        info.setFileName("app.apk");
        info.setStartPos("500");
        info.setFileLength(3000);
        info.setEndPos("1500");
        DownloadStore.saveInfo(c, info);
        assertEquals("1500", DownloadStore.loadInfo(c, "app.apk").getEndPos());
    }
}
