package com.belvetro.taximage;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the remote video page.
 */
class VideoChromeClient extends WebChromeClient {
	final HoWebViewActivityForVideo activity;

	VideoChromeClient(HoWebViewActivityForVideo activity) {
		this.activity = activity;
	}
}
