/*
 * Holds one selectable file row for an Activity_sd_upload: the file, its label text, its checkbox
 * and a selected flag, plus the owning activity given at construction.
 */
package com.belvetro.taximage;

import android.widget.CheckBox;

import java.io.File;

class SdUploadItem {
    final Activity_sd_upload activity;

    SdUploadItem(Activity_sd_upload activity){
        this.activity = activity;
    }

	/**
	 * This flag is package-private, so classes in the same package can read it directly without a
	 * getter.
	 */
	boolean selected;
	private CheckBox checkBox;
	private String text;
	private File file;
	public File getFile() {
		return file;
	}
	public void setCheckBox(CheckBox checkBox) {
		this.checkBox = checkBox;
	}
	public void setFile(File file) {
		this.file = file;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
