/*
 * Caches the icon and name views of one file row, so recycled rows skip findViewById.
 */
package com.belvetro.leave;

import android.widget.ImageView;
import android.widget.TextView;

class FileViewHolder {
	final FileListAdapter adapter;
	ImageView icon;
	TextView name;

	FileViewHolder(FileListAdapter filelistadapter) {
		adapter = filelistadapter;
	}
}
