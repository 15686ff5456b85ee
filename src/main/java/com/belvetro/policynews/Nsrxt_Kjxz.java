/*
 * Lists downloadable course files from the nsrxt_kjxz_search operation, 10 per page, filtered by
 * the search box. It also provides helpers to check for installed packages and downloaded files
 * and to open a file in another app. initViews creates a single-thread executor, stores a storage
 * path in cacheKey, builds the list with its adapter and listeners, and creates two handlers.
 * onCreate then requests page 1, and KjxzResponseCallback receives each reply.
 */
package com.belvetro.policynews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

public class Nsrxt_Kjxz extends BaseActivity {
	private Button searchButton;
	private EditText searchEdit;
	private ListView listView;
	KjxzAdapter listAdapter;
	ArrayList<Map<String, Object>> records;
	private int pageCount = 0;
	boolean loading = false;

	String cacheKey = "";
	int bufferSize = 30720;
	Handler uiHandler;
	Context context;
	ExecutorService executor;
	ApkDownloadTask downloadTask;
	Handler downloadHandler;
	String savePath;
	List<String> downloaded = new ArrayList();
	DownloadInfo taskHelper;
	private Handler searchHandler;
	String downloadDir;
	String[] fileSizes;
	String[] fileUrls;
	String[] courseTypes;
	boolean searching = false;
	int totalCount = 0;
	int currentPage = 1;

	private void initViews() {
		this.context = this;
		// With a single worker thread, tasks submitted to executor run one after another.
		this.executor = Executors.newSingleThreadExecutor();
		// getAvailableStoragePath is asked with the value 10L. The path it returns is stored in
		// cacheKey, not in savePath or downloadDir.
		this.cacheKey = com.selvotix.utils.StorageUtils
				.getAvailableStoragePath(this.context, 10L);
		this.searchEdit = ((EditText) findViewById(R.id.et_kjmc));
		this.searchButton = ((Button) findViewById(R.id.btn_kj_search));
		this.searchButton.setOnClickListener(new KjxzRefreshClickListener(this));
		this.records = new ArrayList();
		this.listAdapter = new KjxzAdapter(this);
		this.listView = ((ListView) findViewById(R.id.listviewkj));
		this.listView.setAdapter(this.listAdapter);
		this.listView.setOnItemClickListener(new KjxzItemClickListener(this));
		this.searchHandler = new KjxzDownloadHandler(this);
		this.uiHandler = new KjxzInstallHandler(this);
		this.listView.setOnScrollListener(new KjxzScrollListener(this));
	}

	/**
	 * searching is set to true before the request is built. The progress dialog appears only while
	 * downloaded is empty. If building the request throws, the exception is swallowed and
	 * searching stays true.
	 */
	void loadPage(int page) {
		this.searching = true;
		if (this.downloaded.size() == 0) {
			showCommonDialog();
		}
		try {
			List<BasicNameValuePair> params = new ArrayList();
			params.add(new BasicNameValuePair("key", this.searchEdit.getText()
					.toString()));
			params.add(new BasicNameValuePair("page", page + ""));
			params.add(new BasicNameValuePair("pageSize", "10"));
			params.add(new BasicNameValuePair("isNeedPage", "Y"));

			com.selvotix.utils.ThreadPoolManager
					.execute(new HttpRequestTask("SwgzService",
							"nsrxt_kjxz_search", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
							new KjxzResponseCallback(this)));
		} catch (Exception e) {
		}
	}

/**
 * Fetches every installed package with flags 0 and checks for an exact package name match. A null
 * list from PackageManager gives false.
 */
public boolean isPackageInstalled(Context context, String packageName){
	boolean isInstalled = false;
	PackageManager packageManager = context.getPackageManager();
	List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
	List<String> packageNames = new ArrayList<String>();
	// 判断系统中安装的所有的应用程序的包名是否有为packageName
	if(packageInfos != null){
		for(int i = 0; i < packageInfos.size(); i++){
		String packName = packageInfos.get(i).packageName;
		packageNames.add(packName);
		}
	}
	// 存在返回true，与调用这个方法的传的值有关packageName
	isInstalled = packageNames.contains(packageName);
	return isInstalled;
	}

	public boolean openWithWps(File file) {
		try {
			cancleCommonDialog();
			Intent intent = new Intent();
			Bundle extras = new Bundle();
			extras.putString("OPEN_MODE", "Normal");
			extras.putBoolean("SEND_CLOSE_BROAD", true);
			extras.putString("THIRD_PACKAGE", "com.belvetro.test");
			extras.putBoolean("CLEAR_BUFFER", true);
			extras.putBoolean("CLEAR_TRACE", true);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction("android.intent.action.VIEW");
			intent.setClassName("cn.wps.moffice_eng",
					"cn.wps.moffice.documentmanager.PreStartActivity2");
			if ((file == null) || (!file.exists()))
				return false;
			Uri uri = Uri.fromFile(file);
			intent.setData(uri);
			intent.putExtras(extras);
			startActivity(intent);

			return true;
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	 /**
	  * Looks only in SWYX/download under the external storage root and matches the exact file name
	  * given.
	  */
	 public boolean isFileDownloaded(String fileName) {  
	        // 获取存储路径  
	        // 可以根据具体需要修改路径  
	        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/SWYX/download/"+fileName);  
	        return file.exists();  
	    }

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsrxtkjxz);
		setTitle("课件下载");
		addBackListener();
		initViews();
		// currentPage starts at 1, so the first request is for page 1.
		loadPage(this.currentPage);
	}
}
