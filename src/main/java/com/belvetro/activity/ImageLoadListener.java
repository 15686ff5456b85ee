/*
 * Hides the detail screen's progress bar once the image load started by
 * CompanyMsgDetilLoadCallback ends, whether it completed, failed or was cancelled.
 */
package com.belvetro.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Three of the four callbacks hide the progress bar. onLoadingStarted leaves it as it is.
 */
class ImageLoadListener implements ImageLoadingListener {

    final CompanyMsgDetilLoadCallback callback;
    private final ProgressBar progressBar;

    ImageLoadListener(CompanyMsgDetilLoadCallback callback, ProgressBar pb) {
        this.callback = callback;
        progressBar = pb;
    }

    /**
     * CompanyMsgDetilLoadCallback makes the bar visible before calling displayImage, so nothing is
     * needed here.
     */
    public void onLoadingStarted(String imageUri, View view) {

    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
