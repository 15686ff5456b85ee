/*
 * Fetches the drawable for one URL off the calling thread and stores it in the loader's cache
 * under a soft reference. It then hands the drawable to the handler as the message obj, with what
 * set to 0. The result is cached and delivered even when the fetch fails.
 */
package com.belvetro.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

/**
 * 后台加载图片并写入缓存的线程
 */
class DrawableFetchThread extends Thread {
	private final String urlString;
	final DrawableLoader loader;
	private final Handler handler;

	DrawableFetchThread(DrawableLoader l, String urlString, Handler h) {
		this.loader = l;
		this.urlString = urlString;
		this.handler = h;
	}

	@Override
	public void run() {
		Drawable drawable = DrawableLoader.fetchDrawable(urlString);
		synchronized (loader.cache) {
			loader.cache.put(urlString, new SoftReference<Drawable>(drawable));
		}
		Message message = handler.obtainMessage(0, drawable);
		handler.sendMessage(message);
	}
}
