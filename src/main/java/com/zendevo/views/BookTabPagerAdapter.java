/*
 * ViewPager adapter over a list of page views. Each page's key object is the View itself, so
 * instantiateItem adds and returns that view, and isViewFromObject is a plain identity check.
 */
package com.zendevo.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

class BookTabPagerAdapter extends PagerAdapter {

	private final ArrayList views;

	final BookTabView bookTabView;
	
	BookTabPagerAdapter(BookTabView btView, ArrayList views) {
		this.bookTabView = btView;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/**
	 * Removes the view at this position from the pager; the object argument is not needed because
	 * the position finds the same view.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) views.get(position));
		return views.get(position);
	}
}
