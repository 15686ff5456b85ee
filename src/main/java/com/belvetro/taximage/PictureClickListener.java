/*
 * Opens the full-size picture screen for one album entry. It passes this entry's path under the
 * "path" extra and starts the screen from the adapter's albumActivity.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class PictureClickListener implements View.OnClickListener {
	final AlbumAdapter parent;
	private final String path;

	PictureClickListener(AlbumAdapter albumAdapter, String path) {
		this.parent = albumAdapter;
		this.path = path;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("path", this.path);
		intent.setClass(this.parent.albumActivity,
				TaxImage_ShowPictrue.class);
		this.parent.albumActivity.startActivity(intent);
	}
}
