/*
 * Loads the next page of the log list when scrolling stops with the last row in view; onScroll
 * does nothing.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AbsListView;

class YuyueLogScrollListener implements AbsListView.OnScrollListener
	{
		final YuyueLogActivity activity;

		YuyueLogScrollListener(YuyueLogActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView absListView, int state) {
			switch (state) {
			case SCROLL_STATE_IDLE:

				// 滑动到底部时加载下一页
				if (absListView.getLastVisiblePosition() == (absListView
						.getCount() - 1)) {
					this.activity.page++;
					activity.getYuyueZhuangtaiData(new View(activity.context));
				}

				break;
			}
		}
	}
