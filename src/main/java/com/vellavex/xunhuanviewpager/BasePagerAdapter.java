/*
 * Adapter base whose ViewGroup methods cast the container to View and forward to a View-taking
 * twin, so a subclass may override either form. instantiateItem and destroyItem throw unless one
 * of their pair is overridden. getCount and isViewFromObject must be supplied; the other hooks do
 * nothing, and saveState returns null.
 */
package com.vellavex.xunhuanviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {

	public void startUpdateView(View container) {}
	public void startUpdate(ViewGroup container) {
		startUpdateView((View) container);
	}

	// 页面宽度比例，默认为整页
	public float getPageWidth(int position) {
		// 1 means a full-width page; 0.5 would give half width.
		return (float) 1;
	}

	public abstract int getCount();

	public Object instantiateItemView(View container, int position) {
		// Reached only when a subclass overrides neither instantiateItem nor this method.
		throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
	}
	public Object instantiateItem(ViewGroup container, int position) {
		return instantiateItemView((View) container, position);
	}

	public void destroyItemView(View container, int position, Object object) {
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}
	public void destroyItem(ViewGroup container, int position, Object object) {
		destroyItemView((View) container, position, object);
	}

	public abstract boolean isViewFromObject(View view, Object object);

	public void finishUpdateView(View container) {}
	public void finishUpdate(ViewGroup container) {
		finishUpdateView((View) container);
	}

	public void setPrimaryItemView(View container, int position, Object object) {}
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		setPrimaryItemView((View) container, position, object);
	}

	public void restoreState(Parcelable state, ClassLoader loader) {}
	public Parcelable saveState() {
		return null;
	}
}
