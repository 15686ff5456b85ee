/*
 * Receives the reply text of one request on the handler's thread.
 */
package com.selvotix.utils;

public interface ResultCallback2 {
	void onResult(String s);
}
