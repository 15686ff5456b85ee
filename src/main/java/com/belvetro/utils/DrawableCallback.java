/*
 * Receives a drawable loaded asynchronously, together with the URL it came from.
 */
package com.belvetro.utils;

import android.graphics.drawable.Drawable;

/**
 * 图片回调接口
 */
public interface DrawableCallback {
	public void onDrawableLoaded(Drawable d, String url);
}
