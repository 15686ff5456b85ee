// A plain stand-in for the camera QR scanner's CaptureActivity, written for this build because the
// library is not served on Maven Central and there is no camera here. It finishes at once: with
// RESULT_OK and the extra "result" taken from its own extra "scan_text" or, failing that, the
// system property "zxing.scan_text"; with RESULT_CANCELED when neither is set.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = getIntent().getStringExtra("scan_text");
		if (text == null) {
			text = System.getProperty("zxing.scan_text");
		}
		if (text == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("result", text));
		}
		finish();
	}
}
