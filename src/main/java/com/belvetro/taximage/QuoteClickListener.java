/*
 * Handles the quote button on one quote-list row. Type 1 rows are handed to the owner's
 * saveProgress, and any other type gets an alert instead.
 */
package com.belvetro.taximage;

import android.view.View;

class QuoteClickListener implements View.OnClickListener {
	final QuoteListAdapter parent;
	private final String resourceType;
	private final String filePath;
	private final String source;

	QuoteClickListener(QuoteListAdapter parent, String resourceType, String filePath,
                       String source) {
		this.parent = parent;
		this.resourceType = resourceType;
		this.filePath = filePath;
		this.source = source;
	}

	public void onClick(View v) {
		if (this.resourceType.equals("1")) {
			String[] filePaths = this.filePath.split("/");
			// The fifth slash-separated segment is taken, so filePath needs at least five parts or
			// this throws. For example, /a/b/c/X/f gives X and path /a/b/c//f. Every occurrence of
			// X is removed, not just the segment.
			String str_rwbh = filePaths[4];
			String path = this.filePath.replace(str_rwbh, "");

			this.parent.owner.saveProgress(str_rwbh, path, this.source);
		} else {
			this.parent.owner.showbuttonAlert("视频资料无法引用！", new QuoteAlertClickListener(
					this), null);
		}
	}
}
