/*
 * Delivers the fetched drawable to the callback on the thread that created this handler, paired
 * with the URL the handler was built for.
 */
package com.belvetro.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class DrawableHandler extends Handler {

	private final String urlString;
	private final DrawableCallback cb;
	final DrawableLoader loader;

	DrawableHandler(DrawableLoader l, DrawableCallback cb, String urlString) {
		loader = l;
		this.cb = cb;
		this.urlString = urlString;
	}

	@Override
	public void handleMessage(Message message) {
		cb.onDrawableLoaded((Drawable) message.obj, urlString);
	}
}
