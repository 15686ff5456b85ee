/*
 * Starts the system package installer on the file named by the owning activity's downloadInfo when
 * the execute button is clicked.
 */
package com.belvetro.downloadapk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/** The execute button shown when the download ends: installs the downloaded APK. */
class ExecuteClickListener implements View.OnClickListener {
    final DownloadClientActivity owner;

    ExecuteClickListener(DownloadClientActivity o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {
        // The path is read at click time, so downloadInfo must already be set when the button is
        // pressed.
        Uri uri = Uri.fromFile(new File(owner.downloadInfo.getFilePath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        owner.startActivity(intent);
    }
}
