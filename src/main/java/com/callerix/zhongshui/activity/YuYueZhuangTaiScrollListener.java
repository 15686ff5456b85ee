/*
 * Requests more rows for YuYueZhuangTaiActivity's list when scrolling settles at the end. It
 * raises the activity's page counter and calls getYuyueZhuangtaiData with a new blank View.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * 我的预约状态
 */	
class YuYueZhuangTaiScrollListener implements AbsListView.OnScrollListener{
	final YuYueZhuangTaiActivity activity;
	

	/**
	 * 我的预约状态
	 * @param activity
	 */	
	YuYueZhuangTaiScrollListener(YuYueZhuangTaiActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch(scrollState){
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				// 滚动到底部时加载下一页
				if(view.getLastVisiblePosition() == view.getCount() - 1){
					activity.page++;
					activity.getYuyueZhuangtaiData(new View(activity.context));
				}
				break;
		}
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {}
}
