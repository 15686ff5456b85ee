/*
 * Requests landscape before the inherited onCreate inflates and loads the page, so the web view is
 * built in that orientation.
 */
package com.belvetro.tool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/** WebViewActivity shown in landscape. */
public class WebViewActivity_landscape extends WebViewActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);
	}
}
