/*
 * Returns true within 1000 ms of the last accepted call; a rejected call does not reset the timer.
 */
package com.belvetro.utils;

public class FastClickGuard {
	private static long lastClickTime;

	public synchronized static boolean isFastClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
