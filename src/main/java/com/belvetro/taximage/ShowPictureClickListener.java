package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image record in TaxImage_ShowPictrue. For any other resource type it only shows an
 * alert.
 */
class ShowPictureClickListener implements View.OnClickListener {
	final QuoteListAdapter parent;
	private final String resourceType;
	private final String filePath;
	private final String source;

	ShowPictureClickListener(QuoteListAdapter paramQuoteListAdapter, String paramString1,
                             String paramString2, String paramString3) {
		this.parent = paramQuoteListAdapter;
		this.resourceType = paramString1;
		this.filePath = paramString2;
		this.source = paramString3;
	}

	public void onClick(View paramView) {
		Intent localIntent = new Intent();

		if (this.resourceType.equals("1")) {
			// The viewer gets the same FPATH + ".png" used for the thumbnail, together with the
			// SJLY flag as "sjly".
			String path_tmp = this.filePath + ".png";
			localIntent.putExtra("sjly", this.source);
			localIntent.putExtra("path", path_tmp);
			localIntent.setClass(this.parent.owner, TaxImage_ShowPictrue.class);
			this.parent.owner.startActivity(localIntent);
		} else {
			this.parent.owner.showbuttonAlert("暂不支持视频播放功能！", new ShowPictureAlertClickListener(
					this), null);
		}
	}
}
