package com.belvetro.taximage;

import android.widget.CompoundButton;

class CheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	final AlbumAdapter owner;
	private final SdUploadItem listener;

	CheckedChangeListener(AlbumAdapter paramAlbumAdapter, SdUploadItem paramSdUploadItem) {
		this.owner = paramAlbumAdapter;
		this.listener = paramSdUploadItem;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton,
                                 boolean paramBoolean) {

		// Every checkbox change is copied onto its SdUploadItem, so the item holds the selection.
		if (paramBoolean) {
			this.listener.setSelected(true);
		} else {
			this.listener.setSelected(false);
		}

	}
}
