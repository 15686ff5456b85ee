/*
 * Opens an update screen that starts a background download through DownloadStarter on a
 * single-thread executor and shows an instruction page in a WebView. DownloadStarter reports to
 * progressHandler. The download is queued during onCreate behind the started flag. The execute
 * button is wired to DownloadClickListener, and onDestroy stops the executor.
 */
package com.belvetro;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.ServerUploader;
import com.selvotix.utils.StorageUtils;
import com.belvetro.utils.DownloadInfo;
import com.belvetro.utils.DownloadStarter;
import com.welrozo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadActivity extends BaseActivity {
	private TextView rateView;
	TextView restView;
	TextView downloadedView;
	private TextView instructionView;
	private WebView webView;
	Handler statusHandler;
	Context context;
	private String savePath;
	ExecutorService executor;
	ProgressBar progressBar;
	Button downloadButton;
	Button executeButton;
	DownloadInfo downloadInfo;
	private ServerUploader uploader;
	private Handler progressHandler;
	boolean started = false;
	/**
	 * 30 × 1024 = 30720, passed to DownloadStarter as its buffer size.
	 */
	int bufferSize = 1024 * 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download);
		addBackListener();
		setTitle("更新升级");
		context = this;
		// A single-thread executor runs tasks one after another, so any second task submitted
		// would wait for the download to finish.
		executor = Executors.newSingleThreadExecutor();
		progressBar = (ProgressBar) findViewById(R.id.pb_downloadddf);
		// With a maximum of 100, progress values set on this bar read as percentages.
		progressBar.setMax(100);
		savePath = StorageUtils.getAvailableStoragePath(context, 10L);
		downloadButton = (Button) findViewById(R.id.downloadw);
		executeButton = (Button) findViewById(R.id.execute22);
		instructionView = (TextView) findViewById(R.id.tv_instruction);
		downloadedView = (TextView) findViewById(R.id.tv_downloaded);
		rateView = (TextView) findViewById(R.id.tv_rate);
		restView = (TextView) findViewById(R.id.tv_rest);
		// progressHandler is passed to DownloadStarter below. statusHandler is only kept in a
		// field here.
		progressHandler = new DownloadStartHandler(this);
		statusHandler = new DownloadProgressHandler(this);
		uploader = new ServerUploader("", "", "", "", "", "");
		// started is false on each new instance, so this branch queues the download once per
		// activity instance, and a recreated activity queues it again.
		if (!started) {
			executor.execute(new DownloadStarter(
					context,
					"http://203.0.113.10:8080/ydsw_webservice/GSJ/GSJ_YDSW_XT_ERWEIMASM?method=requestFile&ostype=android&xmlx=n",
					progressHandler, false, savePath, bufferSize));
			started = true;
		}
		executeButton.setOnClickListener(new DownloadClickListener(this));
		   webView = (WebView) findViewById(R.id.webview);
		   // 设置是否显示缩放控制，如果显示，默认使用内置缩放机制  
		   webView.getSettings().setBuiltInZoomControls(false);
		   // 设置网页缩放功能是否可用，若不可用，则Zoom in、out按钮均无效  
		   webView.getSettings().setSupportZoom(true);
		   // 设置当加载的页面的大小比WebView的大时，是否扩大页面的大小来适应WebView的大小  
		   webView.getSettings().setUseWideViewPort(true);
		   // 设置WebView属性,运行执行js脚本  
		   webView.getSettings().setJavaScriptEnabled(true);
		   webView.loadUrl("http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showBbsm&ostype=android&client=N");
	}

	@Override
	protected void onDestroy() {
		if (executor != null) {
			// shutdownNow interrupts the running download thread and drops queued tasks, so the
			// download stops promptly only if the task responds to interruption.
			executor.shutdownNow();
		}
		super.onDestroy();
	}

}
