/*
 * Wraps an inner adapter to make pages endless. It reports Integer.MAX_VALUE pages and maps each
 * position modulo the inner count when creating or destroying items. The other overridden calls
 * are forwarded unchanged. getPageWidth and the setPrimaryItem pair are not overridden, so the
 * base defaults apply instead of the inner adapter's.
 */
package com.vellavex.xunhuanviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends BasePagerAdapter {

	private BasePagerAdapter innerAdapter;

	public LoopPagerAdapter(BasePagerAdapter innerAdapter) {
		this.innerAdapter = innerAdapter;
	}

	@Override
	public int getCount() {
		// 返回一个最大值的整数
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 将无限增长的position换算为真实的position
		int realPosition = position % getRealCount();
		logCall("instantiateItem", "realPosition : " + realPosition);
		logCall("instantiateItem", "position : " + position);
		// The original position is dropped here, so the inner adapter sees only real indices.
		return innerAdapter.instantiateItem(container, realPosition);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		innerAdapter.restoreState(state, loader);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		innerAdapter.finishUpdate(container);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		int realPosition = position % getRealCount();
		logCall("destroyItem", "realPosition : " + realPosition);
		logCall("destroyItem", "position : " + position);
		innerAdapter.destroyItem(container, realPosition, object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return innerAdapter.isViewFromObject(view, object);
	}

	// 日志输出，目前不做任何处理
	private void logCall(String... messages) {
	}

	public int getRealCount() {
		// Read on every call, so a change in the inner adapter's count applies at once.
		return innerAdapter.getCount();
	}

	@Override
	public void startUpdate(ViewGroup container) {
		innerAdapter.startUpdate(container);
	}

	@Override
	public Parcelable saveState() {
		return innerAdapter.saveState();
	}
}
