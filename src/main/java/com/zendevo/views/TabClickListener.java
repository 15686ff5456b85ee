/*
 * Click handler for one of three tab labels on the book tab view, chosen by the index given at
 * construction. A click restyles the three labels so the chosen one gets the white background. It
 * then asks the owner to load the notice list and moves the view pager to that index.
 */
package com.zendevo.views;

import android.view.View;

import com.welrozo.R;

public class TabClickListener implements View.OnClickListener {
	final BookTabView owner;
	private int tabIndex = 0;

	public TabClickListener(BookTabView owner,
			int tabIndex) {
		this.owner = owner;
		this.tabIndex = tabIndex;
	}

	/**
	 * 切换标签样式并跳转到对应页面
	 */
	public void onClick(View v) {
		switch (this.tabIndex) {
		default:
			break;
		case 0:
			this.owner.tabText1
					.setBackgroundResource(R.drawable.bookbtn_white);
			this.owner.tabText2.setBackgroundResource(R.drawable.bookbtn2_);
			this.owner.tabText3.setBackgroundResource(R.drawable.bookbtn3_);
			// Query values are one-based: index 0 loads "1", index 1 loads "2" and index 2 loads
			// "3".
			this.owner.loadNoticeList((this.tabIndex + 1) + "");
			break;
		case 1:
			this.owner.tabText1.setBackgroundResource(R.drawable.bookbtn1_st);
			this.owner.tabText2
					.setBackgroundResource(R.drawable.bookbtn_white);
			this.owner.tabText3.setBackgroundResource(R.drawable.bookbtn3_);
			this.owner.loadNoticeList((this.tabIndex + 1) + "");
			break;
		case 2:
			this.owner.tabText1.setBackgroundResource(R.drawable.bookbtn1_st);
			this.owner.tabText2.setBackgroundResource(R.drawable.bookbtn2_);
			this.owner.tabText3
					.setBackgroundResource(R.drawable.bookbtn_white);
			this.owner.loadNoticeList((this.tabIndex + 1) + "");
		}
		// Runs for any index; an index outside 0 to 2 skips restyling and loading but still moves
		// the pager.
		this.owner.viewPager.setCurrentItem(this.tabIndex);
	}
}
