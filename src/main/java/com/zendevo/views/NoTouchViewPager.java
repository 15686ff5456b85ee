/*
 * ViewPager whose swipe handling depends on touchEnabled; while the flag is false it neither
 * intercepts nor consumes touch events.
 */
package com.zendevo.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchViewPager extends ViewPager {

    // 为false时屏蔽触摸滑动
    private boolean touchEnabled = false;

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets the current page's child views still get the touch events.
        return touchEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled ? super.onTouchEvent(event) : false;
    }
}
