/*
 * Web detail screen that uses the same layout, title and PATH loading as the other detail screen,
 * but with SameViewWebClient and WebAlertChromeClient. The back button gets a
 * ClearCacheExitListener, and no title-bar back icon listener is set.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class grcczh_xq_Activity_HP extends BaseActivity {
    
	WebView webView;
	ImageView backButton =null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grczzh_detail);
		setTitle(getIntent().getStringExtra("title"));
		showCommonDialog();
		String url = getIntent().getStringExtra("PATH");
		webView =(WebView)findViewById(R.id.webview);
		webView.setWebViewClient(new SameViewWebClient(this));
		webView.setWebChromeClient(new WebAlertChromeClient(this));
		webView.loadUrl(url);
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(new ClearCacheExitListener(this));
	}

}
