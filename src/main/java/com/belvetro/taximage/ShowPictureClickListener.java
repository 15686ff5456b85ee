/*
 * Handles a row's view button. Type 1 rows open TaxImage_ShowPictrue, passing the source in sjly
 * and the file path with .png appended in path. Other rows get an alert instead.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class ShowPictureClickListener implements View.OnClickListener {
	final QuoteListAdapter parent;
	private final String resourceType;
	private final String filePath;
	private final String source;

	ShowPictureClickListener(QuoteListAdapter parent, String resourceType,
                             String filePath, String source) {
		this.parent = parent;
		this.resourceType = resourceType;
		this.filePath = filePath;
		this.source = source;
	}

	public void onClick(View v) {
		Intent intent = new Intent();

		if (this.resourceType.equals("1")) {
			// The .png suffix matches the one QuoteListAdapter adds when building thumbnail URLs,
			// so a path a/b is sent as a/b.png.
			String path_tmp = this.filePath + ".png";
			intent.putExtra("sjly", this.source);
			intent.putExtra("path", path_tmp);
			intent.setClass(this.parent.owner, TaxImage_ShowPictrue.class);
			this.parent.owner.startActivity(intent);
		} else {
			this.parent.owner.showbuttonAlert("暂不支持视频播放功能！", new ShowPictureAlertClickListener(
					this), null);
		}
	}
}
