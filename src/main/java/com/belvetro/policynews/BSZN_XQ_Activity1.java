/*
 * Displays a guide page in a WebView. The heading comes from the "YWXL_MC" extra and the page
 * address from "PATH", and a loading dialog is shown before the page is requested. Page and
 * browser events go to two client objects built with this activity, and the back image uses its
 * own close listener.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 办税指南查询规则的webview界面
 */
public class BSZN_XQ_Activity1 extends BaseActivity {

	WebView webView;
	TextView titleView = null;
	ImageView backButton = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bszn_detail1);
		setTitle("办税指南");
		// Shown before loadUrl, so the dialog is already up when the page starts loading.
		this.showCommonDialog();
		String ywxlName = getIntent().getStringExtra("YWXL_MC");

		titleView = (TextView) findViewById(R.id.title1);
		titleView.setText(ywxlName);
		String path = getIntent().getStringExtra("PATH");
		webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new BsznDetailWebClient(this));
		webView.setWebChromeClient(new BsznDetailChromeClient(this));
		webView.loadUrl(path);
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BsznDetailCloseListener(this));
	}
}
