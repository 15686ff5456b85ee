/*
 * Loads the URL passed in the "PATH" extra into a WebView, then on a later page load pulls the
 * body HTML into Java through a JavaScript bridge. Four table cells are cut out of that HTML and
 * shown in native text views that replace the web view. The static loadCount counts finished loads
 * and decides when extraction runs. The bridge hands the HTML to mHandler, which updates the views
 * on the main thread.
 */
package com.belvetro.tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class NewWebViewActivity extends BaseActivity {
	WebView webView;
	Button bt;
	Handler mHandler;
	/**
	 * Example: the first finished load moves 0 to 1, and the next finished load (at 1) triggers
	 * extraction; after an alert is dismissed it is -1, so two more loads are needed.
	 */
	static int loadCount = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getExtras().getString("PATH");
		setContentView(R.layout.newwebview);
		setTitle("发票流向查询");
		addBackListener();
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				String resoult = msg.getData().getString("resoult");
				webView.setVisibility(View.GONE);
				((LinearLayout)findViewById(R.id.resoult)).setVisibility(View.VISIBLE);
				TextView lgnsrsbh =(TextView)findViewById(R.id.lgnsrsbh);
				TextView lgnsrmc =(TextView)findViewById(R.id.lgnsrmc);
				TextView jydz = (TextView)findViewById(R.id.jydz);
				TextView fpdm = (TextView)findViewById(R.id.fpdm);
				try {
					// Splitting on the exact cell-opening tag leaves cells[1..4] as the four
					// values; fewer cells throw, and the toast is shown instead.
					String[] cells = resoult.split( "<td style=\"border:#b2b2b2 1px solid; border-width:1px 1px 0px 0px; padding-left:5px;\">" );
					lgnsrsbh.setText(cells[1].replace("</td>", ""));
					lgnsrmc.setText(cells[2].replace("</td>", ""));
					jydz.setText(cells[3].replace("</td>", ""));
					// The last cell is cut at its first closing tag because the rest of the page
					// follows it.
					fpdm.setText(cells[4].split("</td>")[0]);
				}catch( Exception e ){
					Toast.makeText(context, "未查询到任何信息！", Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
		};
		webView = (WebView)findViewById(R.id.webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSavePassword(false); //设置webview不保存密码
		webSettings.setSaveFormData(false);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.loadUrl(path);
		webView.getSettings().setJavaScriptEnabled(true);
		// Exposed to page script as window.myhandler; show is called from the javascript: URL
		// below.
		webView.addJavascriptInterface(new myhandler() , "myhandler");
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				if(loadCount == 1){
					view.loadUrl("javascript:window.myhandler.show(document.body.innerHTML);");
				}
				loadCount ++;
				super.onPageFinished(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient(){

			@Override
			public boolean onJsAlert(WebView view, String url,
					String message, final JsResult result) {
				 // The alert is shown natively and can't be cancelled; returning true marks it
				 // handled, and confirm releases the waiting page script.
				 AlertDialog.Builder b = new AlertDialog.Builder(NewWebViewActivity.this).setTitle("提示：").setMessage(message).setPositiveButton("ok",
		                    new DialogInterface.OnClickListener() 
		                    {
		         
		                        @Override
		                        public void onClick(DialogInterface dialog, int which)
		                        {
		                        	loadCount = -1;
		                            result.confirm();
		                        }
		                    });
				 b.setCancelable(false);  
				 b.create(); 
				 b.show();  
				return true;
			}
			
		});
	}



	@Override
	protected void onDestroy() {
		// loadCount is static, so it is reset here to keep the next instance from starting with a
		// leftover count.
		loadCount = 0;
		super.onDestroy();
	}

	class myhandler{
		public void show( String html ){
			try{
				// Hides the navigation table in the markup, then keeps only the text after the
				// first "查询结果"; if that marker is absent, indexing throws and no message is sent.
				html = html.replace("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"nav_menu\" style=\"background-color:#f7f7f7;\">",
						"<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"nav_menu\" style=\"background-color:#f7f7f7;display:none;\">");
				html = html.split("查询结果")[1];
				
				// The bridge method runs off the main thread, so the HTML is passed to mHandler
				// rather than written into views here.
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("resoult", html);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			}catch( Exception e){
				e.printStackTrace();
			}
			// Reset whether or not extraction succeeded, so a later load at count 1 can extract
			// again.
			loadCount = 0;
		}
	}
}
