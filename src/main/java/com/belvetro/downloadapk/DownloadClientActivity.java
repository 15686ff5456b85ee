/*
 * Screen that downloads and installs a new app package. On creation it loads a release-notes page
 * into a WebView. Unless AppConfig already flags a download, it runs ApkDownloadTask2 with
 * updateHandler. DownloadStartHandler then turns the DownloadInfo it receives into a package URL
 * and queues an ApkDownloadTask on the same executor. DownloadProgressHandler renders that task's
 * progress messages. Those handlers and the click listeners read and write the package-private
 * fields here directly. onDestroy cancels the download and clears the global flag.
 */
package com.belvetro.downloadapk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.StorageUtils;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadClientActivity extends Activity  {
	
	ProgressBar progressBar;
	Button executeButton;
	Button downloadButton;
	Button downloadAgainButton;
	ExecutorService executor;
	ApkDownloadTask downloadTask;
	Handler handler;
	DownloadInfo downloadInfo;
	String baseUrl="";
	/**
	 * The buffer size handed to the first task is 30 KB, which is 30720 bytes.
	 */
	private int bufferSize = 30*1024;
	private String apkPath = "";
	TextView restText;
	TextView downloadedText;
	private TextView rateText;
	Context context;
	private ImageView backButton;
	private TextView titleText;
	private WebView webView;
	private Handler updateHandler;
	private String ip;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_download);
		
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener(this));
		
		// 获取访问地址
		Intent intent = getIntent();
		ip = intent.getStringExtra("ip");
		// A non-empty "ip" extra replaces the default server base, and null or empty falls back to
		// it. The base always ends with "/", so the paths added later start without a slash.
		if(ip != null && ip.length() > 0){
			baseUrl = "http://"+ip+"/";
		}else{
			baseUrl = "http://203.0.113.10:8080/";
		}
		
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptEnabled(true);
		String urlString = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showBbsm&ostype=android&client=N";
		webView.loadUrl(urlString);
		
		context = this;
		apkPath = StorageUtils.getAvailableStoragePath(context, 10L);
		// With a single worker thread, the first task and the download it triggers run one after
		// the other, never at the same time.
		executor = Executors.newSingleThreadExecutor();
		restText = (TextView) findViewById(R.id.tv_rest);
		downloadedText = (TextView) findViewById(R.id.tv_downloaded);
		rateText = (TextView) findViewById(R.id.tv_rate);
		progressBar = (ProgressBar) findViewById(R.id.pb_downloadddf);
		
		titleText = (TextView) findViewById(R.id.top_title_text);
		titleText.setText("更新升级");
		
		progressBar.setMax(100);
		downloadButton = (Button) findViewById(R.id.downloadw);
		executeButton = (Button) findViewById(R.id.execute22);
		downloadAgainButton = (Button) findViewById(R.id.downloadAgain22);
		handler = new DownloadProgressHandler(this);
		updateHandler = new DownloadStartHandler(this);
		// This static flag stops a second download when the screen is opened again during a
		// running one. The handlers clear it when a download finishes or fails.
		if (!AppConfig.isDownloading) {
			String path = baseUrl+"ydsw_webservice/GSJ/GSJ_YDSW_XT_ERWEIMASM?method=requestFile&ostype=android&xmlx=n";
			executor.execute(new ApkDownloadTask2(context, path, updateHandler,
					apkPath, bufferSize));
			AppConfig.isDownloading = true;
		}
		executeButton.setOnClickListener(new ExecuteClickListener(this));
		downloadAgainButton.setOnClickListener(new RetryDownloadClickListener(this));
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (downloadTask != null) {
			downloadTask.cancel();
		}
		// shutdown lets tasks already queued finish. DownloadStartHandler checks isShutdown, so it
		// ignores any messages that arrive afterwards.
		executor.shutdown();
		AppConfig.isDownloading = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	
}
