package com.zendevo.views;

/**
 * 完成回调
 */
public interface CompleteCallback {
	/**
	 * 完成回调
	 */
	void onDone();
}
