/*
 * A ViewPager whose touch paging can be switched off. With scrollEnabled false it neither
 * intercepts nor handles touches, so drags pass to the page content and only setCurrentItem
 * changes pages.
 */
package com.zendevo.bsdh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

@SuppressLint("ClickableViewAccessibility")
public class BDDTPageView extends ViewPager {

	/**
	 * Defaults to true, which keeps normal ViewPager behaviour until setScrollEnabled(false) is
	 * called.
	 */
	private boolean scrollEnabled = true;
	
	public BDDTPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (this.scrollEnabled) {
			return super.onInterceptTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (this.scrollEnabled) {
			return super.onTouchEvent(ev);
		}
		return false;
	}
}
