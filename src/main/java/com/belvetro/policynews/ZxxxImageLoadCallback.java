/*
 * Applies a thumbnail that finished loading to the image view in the owner's listView whose tag
 * equals the image URL. When no view carries that tag any longer, it does nothing.
 */
package com.belvetro.policynews;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belvetro.utils.DrawableCallback;

class ZxxxImageLoadCallback implements DrawableCallback {
    final ZxxxAdapter adapter;

    ZxxxImageLoadCallback(ZxxxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable, String imageUrl) {
        ImageView imageView = (ImageView) adapter.owner.listView
                .findViewWithTag(imageUrl);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
