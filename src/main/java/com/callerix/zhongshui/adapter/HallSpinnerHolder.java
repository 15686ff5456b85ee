/*
 * Caches a row's text and image views so recycled rows avoid repeated lookups.
 */
package com.callerix.zhongshui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class HallSpinnerHolder {
    public TextView content;
    public ImageView rightImage;
}
