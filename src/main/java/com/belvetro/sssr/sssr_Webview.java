/*
 * Activity that shows one remote page passed in by intent. A preliminary web view first loads a
 * page keyed by AppConfig.operatorCode; when it finishes, PageLoadClient loads the target url into
 * the main web view, whose alerts and progress go to AlertChromeClient. Screen orientation comes
 * from the intent flag, or from the physical screen size when the flag is neither "1" nor "0".
 * Back walks the main view's history before leaving.
 */
package com.belvetro.sssr;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

public class sssr_Webview extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Extras are read before the views are built because initViews needs the orientation flag
		// and, through PageLoadClient, the url.
		loadIntentExtras();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sssr_webview);
		
		// The loading dialog shown here is closed by AlertChromeClient when a main view page
		// reaches full progress.
		showCommonDialog();
		initViews();
		
	}
	/**
	 * webviews
	 */
	WebView preWebView;
	WebView mainWebView;

	String url;
	private String orientationFlag;
	
	/**
	 * 获取intent传递来的参数
	 */
	private void loadIntentExtras(){
		url=getIntent().getExtras().getString("url");
		orientationFlag=getIntent().getExtras().getString("PMFX");
	}
	
	/**
	 * 初始化按钮组件
	 */
	private ImageView backButton;
	private ImageView closeButton;
	
	private int screenWidth;
	private int screenHeight;
	
	private void initViews(){
		
		preWebView=(WebView) findViewById(R.id.pre);
		preWebView.getSettings().setJavaScriptEnabled(true);
		
		//设置屏幕的现实模式: 竖屏/横屏
		    if(orientationFlag.equals("1"))
		    {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
		    else if(orientationFlag.equals("0"))
		    {
		        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		    }
		    else
		    {
		    	try{
		    	
		    	//根据屏幕大小设置横竖屏的位置
			    	DisplayMetrics displayMetrics=new DisplayMetrics();
			    	getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			    	screenWidth=displayMetrics.widthPixels;
			    	screenHeight=displayMetrics.heightPixels;
			    	float density=displayMetrics.density;
			    	int densityDpi=displayMetrics.densityDpi;
			    	
			    	// The pixel diagonal divided by 160 times density gives roughly the diagonal
			    	// in inches: 1080x1920 at density 3 gives about 2203/480, or 4.6, so
			    	// landscape; 1200x1920 at density 1.5 gives about 2264/240, or 9.4, so
			    	// portrait.
			    	double diagonalPixels=Math.sqrt(Math.pow(screenWidth, 2)+Math.pow(screenHeight, 2));
			    	
			    	double screenSize=diagonalPixels/(160*density);
			    	
			    	if(screenSize>=7){
			    		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			    	}
			    	else{
			    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			    	}
			    	
		    	}
		    	catch(Exception e){
		    		Log.e("screenSize",String.valueOf(screenWidth));
		    		Log.e("screenSize",String.valueOf(screenHeight));
		    	}

		    }
		
		preWebView.loadUrl("http://203.0.113.10:8080/ydsw_webservice/MobileSJlogin.do?activity=moblie_sj_login&czrydm="+AppConfig.operatorCode);
		preWebView.setWebViewClient(new PageLoadClient(this));
		
		
		mainWebView=(WebView) findViewById(R.id.webview);		
		mainWebView.getSettings().setJavaScriptEnabled(true);
		mainWebView.getSettings().setBuiltInZoomControls(true);
		mainWebView.getSettings().setSupportZoom(true);

		//alert message filter
		
		mainWebView.setWebChromeClient(new AlertChromeClient(this));

		mainWebView.setWebViewClient(new PassThroughWebViewClient(this));
		
		backButton=(ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new BackClickListener(this));
		
		closeButton=(ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new CloseClickListener(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)) { // 按返回键事件
			// Back first walks the main view's history, and only with none left does it close the
			// activity, as the close button does.
			if (mainWebView.canGoBack()) {	
				
				mainWebView.goBack();
			} else {
				finish();
			}
			handled = true;
		}
		return handled;
	}
	
}
