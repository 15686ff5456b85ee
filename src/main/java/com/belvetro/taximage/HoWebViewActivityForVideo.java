/*
 * Hosts a WebView that loads the URL in the intent's PATH extra, with JavaScript and plugins
 * enabled and a progress bar in the window. onCreate reads the path first, then requests the
 * window feature, inflates the layout and attaches HoWebViewClient and VideoChromeClient before
 * loading the URL. Pressing Back finishes the activity.
 */
package com.belvetro.taximage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welrozo.R;

import java.util.Timer;

@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
public class HoWebViewActivityForVideo extends Activity {
	private WebView webView;

	private Context context;

	private String videoPath;

	private void readVideoPath() {
		// Needs the PATH extra: with no extras, getExtras() is null and onCreate throws here,
		// before any view exists, because nothing catches it.
		this.videoPath = getIntent().getExtras().getString("PATH");

	}

	boolean exitPending = false;

	public Handler handler = new Handler();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVideoPath();
		// The window progress bar has to be requested before setContentView.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		setContentView(R.layout.webviewforvideo);
		this.webView = ((WebView) findViewById(R.id.main_view));
		this.context = this;
		this.outerFrame = ((RelativeLayout) findViewById(R.id.outframe));

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setPluginState(
				WebSettings.PluginState.ON);

		this.webView.setWebViewClient(new HoWebViewClient(this));

		this.webView.setWebChromeClient(new VideoChromeClient(this));

		// Loaded last, after both clients are attached, so the first page's callbacks reach them.
		this.webView.loadUrl(this.videoPath);
	}

	RelativeLayout outerFrame;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Any Back press finishes the screen at once. Other keys return false
		// so the system handles them.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
			this.webView.goBack();
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && (!this.webView.canGoBack())) {
			if (!this.exitPending) {
				this.exitPending = true;
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				new Timer().schedule(new ResetRecordFlagTask(this), 2000L);
			} else {
				finish();
				System.exit(0);
			}
		} else {
			handled = false;
		}
		return handled;
	}
}
