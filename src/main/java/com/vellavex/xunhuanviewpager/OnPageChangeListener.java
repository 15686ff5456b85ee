/*
 * Callbacks for page scroll progress, page selection and scroll-state changes.
 */
package com.vellavex.xunhuanviewpager;

public interface OnPageChangeListener {

    // positionOffset 偏移量，positionOffsetPixels 偏移像素值
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
