package com.zendevo.views;

/**
 * 消失事件
 */
public interface DismissCallback {
	/**
	 * 消失事件
	 */
	void onCancel();
}
