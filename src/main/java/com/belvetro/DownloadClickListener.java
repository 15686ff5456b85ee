package com.belvetro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * The execute button shown when the download is complete: hands the downloaded package to the
 * system installer.
 */
class DownloadClickListener implements View.OnClickListener {
    final DownloadActivity activity;

    DownloadClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.fromFile(new File(activity.downloadInfo.getFilePath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
