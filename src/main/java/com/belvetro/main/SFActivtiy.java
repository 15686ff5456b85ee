/*
 * Shows a paged list of documents, ten rows per request, and opens a chosen file in an external
 * viewer. onCreate sets the layout and storage path, creates the scroll handler, binds the list in
 * initViews with a scroll listener for further pages, asks for page 1 through loadPage and then
 * binds item clicks. loadPage raises isLoading, shows the dialog and queues a request whose reply
 * goes to FileListCallBack. isFileDownloaded and openFileInWps check for and open files in the
 * shared download folder.
 */
package com.belvetro.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

/**
 * 2014全国税负界面 分页显示列表
 * 
 */
@SuppressLint("ResourceAsColor")
public class SFActivtiy extends BaseActivity {

	ListView listView;
	/**
	 * loadPage sets this to true each time it runs; nothing in this class sets it back to false.
	 */
	boolean isLoading = false;
	FileListAdapter2 listAdapter;
	private boolean hasMore = false;
	private LinearLayout pageLayout; // 页面容器

	String downloadPath;
	int bufferSize = 1024 * 100; // 缓冲池大小
	Handler scrollHandler;
	com.belvetro.utils.DownloadInfo downloadInfo;
	/**
	 * Starts at 1, so the first request from onCreate asks for page 1.
	 */
	int currentPage = 1; // 当前页数
	int totalPages = 0; // 总页数
	List<Map<String, Object>> dataList = new ArrayList(); // 数据集
	String[] titlesArray, titlesArray2, linksArray;
	/**
	 * Holds the storage path string returned by StorageUtils in onCreate.
	 */
	String pendingText = "";
	String currentUrl; // 当前URL

	ApkDownloadTask apkDownloader;
	ExecutorService executorService;

	boolean flagR = false;// 控制标志

	/**
	 * 绑定列表项的点击事件
	 */
	private void bindItemClick() {
		listView.setOnItemClickListener(new FileItemClickListener2(SFActivtiy.this)); // 点击事件
	}

	/**
	 * 请求数据函数
	 * 
	 * @param page
	 */
	void loadPage(int page) {
		// The flag is raised before the dialog and the request, so it is already true while the
		// request is in flight.
		isLoading = true;
		showCommonDialog();

		List<BasicNameValuePair> group = new ArrayList<BasicNameValuePair>();
		group.add(new BasicNameValuePair("sblx", "N"));
		// The page number is turned into text; page 3 is sent as "3".
		group.add(new BasicNameValuePair("page", new StringBuilder().append(
				page).toString()));
		group.add(new BasicNameValuePair("pageSize", "10"));
		group.add(new BasicNameValuePair("isNeedPage", "Y"));

		ThreadPoolManager.execute(new HttpRequestTask("XtsmService",
				"xtsm_2014qgsf_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/", group,
				new FileListCallBack(SFActivtiy.this)));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		pageLayout = (LinearLayout) this.findViewById(R.id.ll_p2);
		listView = (ListView) this.findViewById(R.id.listview); // 加载列表视图
		// The scroll listener is attached before the first page is requested.
		listView.setOnScrollListener(new LoadMoreScrollListener2(
				SFActivtiy.this));

	}

	/**
	 * 通过wps软件打开对应文件
	 */
	public boolean openFileInWps(File file) {
		try {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The file is opened in READ_ONLY mode, where RSRJActivity uses Normal. Unlike that
			// screen, no dialog is cancelled here.
			bundle.putString("OPEN_MODE", "READ_ONLY");
			bundle.putBoolean("SEND_CLOSE_BROAD", true);
			bundle.putString("THIRD_PACKAGE", "com.example.officetest"); // 调用第三方应用对应的包名
			bundle.putBoolean("CLEAR_BUFFER", true);  
			bundle.putBoolean("CLEAR_TRACE", true);  

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("cn.wps.moffice_eng",
					"cn.wps.moffice.documentmanager.PreStartActivity2");
			// A null or missing file returns false before the viewer is started; a missing viewer
			// gives false through the catch.
			if (file == null || !file.exists()) {
				return false;
			}
			Uri uri = Uri.fromFile(file);
			intent.setData(uri);
			intent.putExtras(bundle);
			startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 判断文件是否已经下载
	 */
	public boolean isFileDownloaded(String filename) {
		// True only when <external storage root>/SWYX/download/<filename> exists.
		File file = new File(Environment.getExternalStorageDirectory()
				.getPath() + "/SWYX/download/" + filename);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sf); // 加载sf的布局文件
		addBackListener();
		setTitle("2014全国税负");
		executorService = Executors.newSingleThreadExecutor();
		pendingText = StorageUtils.getAvailableStoragePath(this, 10L);
		scrollHandler = new SFDownloadHandler(this);

		initViews();
		// Views are bound before the first request, and the item click listener is attached after
		// it is queued.
		loadPage(currentPage); // 加载页面信息
		bindItemClick(); // 绑定点击事件
	}
}
