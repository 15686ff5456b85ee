/*
 * Plays a video by loading the URL from the "video_url" extra into a JavaScript-enabled WebView
 * locked to landscape. The progress dialog is shown before loading, and VideoWebViewClient and
 * VideoWebChromeClient each receive this activity. The close icon uses VideoFinishClickListener.
 * Back steps through the WebView history before the default handling applies.
 */
package com.belvetro.policynews;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Nsrxt_Zxxx_video_WebActivity extends BaseActivity {
	WebView webView;
	private String videoUrl;
	private ImageView closeButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kcxx_webview);
		showCommonDialog();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		try {
			// If the extra is absent, videoUrl stays null, and that value is what loadUrl
			// receives.
			this.videoUrl = getIntent().getStringExtra("video_url");
		} catch (Exception e) {
		}
		webView = ((WebView) findViewById(R.id.zzsjmssb_webview));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new VideoWebViewClient(this));
		webView.setWebChromeClient(new VideoWebChromeClient(this));
		webView.loadUrl(this.videoUrl);
		this.closeButton = ((ImageView) findViewById(R.id.iv_close));
		this.closeButton.setOnClickListener(new VideoFinishClickListener(this));
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	@SuppressLint({ "NewApi" })
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to the previous WebView page while there is one. Only when there is no
		// history does the key reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
			this.webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onPause() {
		// Each pause reloads the current page before the base class pauses, so the page's in-page
		// state is reset.
		this.webView.reload();
		super.onPause();
	}

	protected void onStop() {
		super.onStop();
	}
}
