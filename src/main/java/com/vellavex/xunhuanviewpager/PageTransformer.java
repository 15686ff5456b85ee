/*
 * Single callback given a page view and its float position.
 */
package com.vellavex.xunhuanviewpager;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
