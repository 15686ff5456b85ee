/*
 * Runnable that treats its string as hex-encoded image data. It converts the string with
 * QueryPeopleListView.hexStringToBytes, decodes a Bitmap and sets it on the ImageView; nothing is
 * fetched over the network.
 */
package com.zendevo.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class ImageLoadTask implements Runnable {

	private ImageView iView;
	private String imageUrl;

	final QueryPeopleListView queryPeopleView;
	
	public ImageLoadTask(QueryPeopleListView qpListView, ImageView iv, String url) {
		this.queryPeopleView = qpListView;
		iView = iv;
		imageUrl = url;
	}

	private Bitmap loadBitmap(String hexString) {
		// reverse hex string to byte[]
		byte[] imageBytes = QueryPeopleListView.hexStringToBytes(hexString);
		// get bitmap
		return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
	}

	@Override
	public void run() {
		try {
			// BitmapFactory returns null for bytes it cannot decode, and that null is still set,
			// which clears the image.
			Bitmap bp = loadBitmap(imageUrl);
			iView.setImageBitmap(bp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
