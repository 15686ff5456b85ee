/*
 * Receives one result string from SecureRequestResultHandler on the handler's thread.
 */
package com.selvotix.utils;

public interface SecureResultCallback {
	void onResult(String s);
}
