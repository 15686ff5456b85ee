package testsupport;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Robolectric leaves the external storage unmounted, so StorageUtils gives "" and downloads and saved
 * files land under the host's "/" (/SWYX/DOWNLOAD, /掌上导航).
 */
public final class ExternalStorage {
    private ExternalStorage() {
    }

    /** Mounts it (Robolectric's temporary folder) with free space, so StorageUtils picks it. */
    public static void mount() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 5000, 5000);
    }
}
