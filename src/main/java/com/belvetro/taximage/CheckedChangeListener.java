/*
 * Mirrors a compound button's checked state onto one SdUploadItem, setting its selected flag true
 * when checked and false when unchecked. The AlbumAdapter reference is kept but not read by this
 * listener.
 */
package com.belvetro.taximage;

import android.widget.CompoundButton;

class CheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	final AlbumAdapter owner;
	private final SdUploadItem item;

	CheckedChangeListener(AlbumAdapter owner, SdUploadItem item) {
		this.owner = owner;
		this.item = item;
	}

	public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

		if (isChecked) {
			this.item.setSelected(true);
		} else {
			this.item.setSelected(false);
		}

	}
}
