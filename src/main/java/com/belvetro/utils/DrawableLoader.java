/*
 * Loads drawables from URLs, using an in-memory cache of soft references. loadDrawable returns a
 * live cached drawable at once. Otherwise it starts a DrawableFetchThread and returns null; the
 * result arrives later through DrawableCallback and also fills the cache.
 */
package com.belvetro.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class DrawableLoader {
	HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();
	/**
	 * url方式加载图片
	 */
	public static Drawable fetchDrawable(String urlString) {
		InputStream is = null;
		try {
			is = (InputStream) new URL(urlString).getContent();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d;
		try {
			d = Drawable.createFromStream(is, "src");
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return d;
	}

	/**
	 * @param urlString
	 * @param cb
	 * @return 有缓存则直接返回，没有则异步加载后通过回调返回
	 */
	public Drawable loadDrawable(final String urlString, final DrawableCallback cb) {

		if (cache.containsKey(urlString)) {
			SoftReference<Drawable> softRef = cache.get(urlString);
			Drawable d = softRef.get();
			if (d != null) {
				return d;
			}
		}
		// The handler binds to the calling thread's Looper, so this must run on a thread that has
		// one, and the callback runs on that thread. Each cache miss starts another thread.
		Handler handler = new DrawableHandler(this, cb, urlString);
		DrawableFetchThread workerThread = new DrawableFetchThread(this, urlString, handler);
		workerThread.start();
		return null;
	}
}
