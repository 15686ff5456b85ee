package com.belvetro.taximage;

import android.widget.CompoundButton;

class CheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	final AlbumAdapter owner;
	private final SdUploadItem listener;

	CheckedChangeListener(AlbumAdapter owner, SdUploadItem listener) {
		this.owner = owner;
		this.listener = listener;
	}

	public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

		// Every checkbox change is copied onto its SdUploadItem, so the item holds the selection.
		if (isChecked) {
			this.listener.setSelected(true);
		} else {
			this.listener.setSelected(false);
		}

	}
}
