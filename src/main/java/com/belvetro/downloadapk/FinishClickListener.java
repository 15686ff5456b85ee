/*
 * Closes the download screen when the back image is tapped. The activity's onDestroy then cancels
 * any running download.
 */
package com.belvetro.downloadapk;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final DownloadClientActivity owner;
    FinishClickListener(DownloadClientActivity o) {
        owner = o;
    }
    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
