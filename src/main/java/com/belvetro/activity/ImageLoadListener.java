package com.belvetro.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.d.a.b.a.a_2;

/**
 * Three of the four callbacks hide the progress bar. The two-argument a leaves it as it is.
 */
class ImageLoadListener implements com.d.a.b.a.d {

    final CompanyMsgDetilLoadCallback callback;
    private final ProgressBar progressBar;

    ImageLoadListener(CompanyMsgDetilLoadCallback callback, ProgressBar pb) {
        this.callback = callback;
        progressBar = pb;
    }

    public void a(String imageUri, View view) {

    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void a(String imageUri, View view, a_2 failReason) {
        progressBar.setVisibility(View.GONE);
    }

    public void b(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
