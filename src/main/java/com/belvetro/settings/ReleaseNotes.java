/*
 * Shows release notes: onCreate reads the installed version name, sets the layout, wires the back
 * control, then points a JavaScript-enabled WebView at a fixed server page.
 */
package com.belvetro.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 版本说明
 *
 */
public class ReleaseNotes extends BaseActivity {

	private TextView titleView;
	private TextView versionInfoView;
	private WebView webView;
	private String versionName = "";
	private Boolean loaded = false ;

	/**
	 * 加载版本号
	 */
	private void loadVersionName() {
		try {
			// If the package lookup fails, the trace is printed and versionName keeps its empty
			// default.
			versionName = getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title);
		versionInfoView = (TextView) findViewById(R.id.tv_versioninfo);
		
		titleView.setText("");
		webView = (WebView) findViewById(R.id.webview);
		// Zoom stays possible by gesture while the on-screen zoom buttons are off, and the wide
		// viewport lets the page set its own width.
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptEnabled(true);
		String url = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showBbsm&ostype=android&client=N";
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadVersionName();
		setContentView(R.layout.release_notes);
		setTitle("版本说明");
		addBackListener();
		// Must run after setContentView, because initViews looks its views up in that layout.
		initViews();
	}

}
