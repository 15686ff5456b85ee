/*
 * Pager for looped adapters. setCurrentItem maps an index into a range far from zero so swipes can
 * go either way. Touches toggle two MainApplication flags: DOWN sets debugEnabled false and
 * firstLaunch true, UP reverses both. While autoScrollHandler is non-null, DOWN clears its pending
 * messages and UP restarts it with message 1.
 */
package com.vellavex.xunhuanviewpager;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belvetro.utils.MainApplication;

public class InfiniteLoopViewPager extends MyViewPager {
	private Handler autoScrollHandler;
	private MainApplication app;

	public InfiniteLoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The application context must be a MainApplication, or this cast throws.
		app = (MainApplication) context.getApplicationContext();
	}

	public InfiniteLoopViewPager(Context context) {
		super(context);
		app = (MainApplication) context.getApplicationContext();
	}

	// 循环偏移量：真实数量 * 100000
	private int getLoopOffset() {
		// Example: 5 real pages give 500000. The product stays in int range only while realCount
		// is at most 21474.
		if (getAdapter() instanceof LoopPagerAdapter) {
			LoopPagerAdapter adapter = ((LoopPagerAdapter) getAdapter());
			int realCount = adapter.getRealCount();
			return 100000 * realCount;
		}
		return 0;
	}

	@Override
	public void setCurrentItem(int item) {
		int count = getAdapter() instanceof LoopPagerAdapter
				? ((LoopPagerAdapter) getAdapter()).getRealCount()
				: getAdapter().getCount();
		// With 5 real pages, item 7 becomes 500002, and item -1 becomes 499999, which
		// LoopPagerAdapter maps to real page 4. A count of 0 throws ArithmeticException.
		super.setCurrentItem(getLoopOffset() + item % count);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();

		if (action == MotionEvent.ACTION_DOWN) {
			// 按下时的状态
			app.debugEnabled = false;
			app.firstLaunch = true;
			if (autoScrollHandler != null) {
				autoScrollHandler.removeCallbacksAndMessages(null);
			}
		} else if (action == MotionEvent.ACTION_UP) {
			// 离开时的状态
			app.debugEnabled = true;
			app.firstLaunch = false;
			if (autoScrollHandler != null) {
				autoScrollHandler.removeCallbacksAndMessages(null);
				autoScrollHandler.sendEmptyMessage(1);
			}
		}
		// Every event still reaches the base class; only DOWN and UP change the flags.
		return super.dispatchTouchEvent(ev);
	}

}
