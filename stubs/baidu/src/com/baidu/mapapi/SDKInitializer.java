// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	/** Nothing to set up: the stand-in map needs no engine. */
	public static void initialize(Context context) {
	}
}
