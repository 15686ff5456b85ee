/*
 * Receives a request's result string on the handler's Looper thread, including the error results
 * "fail" and the empty string.
 */
package com.selvotix.utils;

public interface ResultCallback {

	public void callBack(String result);
}
