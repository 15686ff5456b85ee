package com.zendevo.bsdh;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab buttons in step with the pager's page (the page twin of TabSwitchListener).
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final BDDTActivity activity;

	PageChangeListener(BDDTActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.switchTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
