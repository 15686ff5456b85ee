/*
 * Pager listener that acts only on page selection. It reloads notices when page 1 is selected and
 * always passes the new page to updateBottomTab.
 */
package com.belvetro.main;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class MainPageChangeListener implements OnPageChangeListener {
	final MainActivity_V2 mainActivity;

	MainPageChangeListener(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pos) {

		if (pos == 1) {
			// 当切换到第 1 页时，刷新 --公告信息
			if (!mainActivity.loading) {
				mainActivity.selectedCount = 0;
				mainActivity.defaultPage = 1;
				mainActivity.unusedNames.clear();
				mainActivity.loadNotices(mainActivity.defaultPage);
			}
		}
		
		mainActivity.updateBottomTab(pos);
	}
}
