/*
 * Opens PicViewActivity with the detail image's URL as the "url" extra when the image is tapped.
 * The URL is fixed when the listener is created.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final CompanyMsgDetilLoadCallback callback;
    private final String imageUrl;

    ImageClickListener(CompanyMsgDetilLoadCallback callback, String imageUrl) {
        this.callback = callback;
        this.imageUrl = imageUrl;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("url", imageUrl);
        intent.setClass(callback.activity.context, PicViewActivity.class);
        callback.activity.startActivity(intent);
    }

}
