/*
 * Shows one detail page in a WebView. onCreate shows the common dialog, takes the URL from the
 * "PATH" extra, installs ZcsdDetailWebClient and ZcsdDetailChromeClient, loads the URL, and wires
 * the back button to ZcsdDetailCloseListener.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class zcsd_xq_Activity1 extends BaseActivity{

	WebView webView;
	
	ImageView backButton = null;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zcsd_detail1);
		setTitle("政策速递");
		showCommonDialog();
		Intent i = getIntent();
		String path = i.getStringExtra("PATH");		
		webView = (WebView) findViewById(R.id.webview);
		// Both clients are set before loadUrl so that they receive callbacks for this load.
		webView.setWebViewClient(new ZcsdDetailWebClient(this));
		webView.setWebChromeClient(new ZcsdDetailChromeClient(this));
		webView.loadUrl(path);
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new ZcsdDetailCloseListener(this));
	}

}
