/*
 * Builds a screen of four collapsible sections, each made of a header layout, an arrow image and a
 * list, and fills them from one web-service search started in onCreate. onCreate binds the views,
 * gives each header and each list its own listener object built around this activity, loads the
 * rotate and slide animations and queues the request. The reply comes back through
 * RsrjDataCallback. isFileDownloaded checks the shared download folder, openFileInWps hands a file
 * to an external viewer named by explicit class, and onActivityResult opens a scanned result as a
 * web address.
 */
package com.belvetro.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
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
 * 人事软件界面
 */
public class RSRJActivity extends BaseActivity {

	private List<View> pageViews = new ArrayList<View>();// 页面视图集
	private List<Object> pageObjects = new ArrayList<Object>(); // 页面集
	private List<View> pageViewsSecondary = new ArrayList<View>();// 页面视图集
	private List<Object> pageObjectsSecondary = new ArrayList<Object>(); // 页面集
	private TextView wzfxText, wzfxCountWzText, wzfxCountBgText, sjbgText,
			xgbbText, pptText;
	private RelativeLayout wzfxLayout, sjbgLayout, xgbbLayout, pptLayout;
	private String pendingText = "";
	private boolean flagF = false;// 控制标志
	private boolean flagG = false; // 同上
	private boolean flagH = false;

	private boolean flagI = false;
	private boolean flagJ = false;

	private boolean flagK = false;
	private boolean flagL = false;
	private boolean flagM = false;

	private int currentPage = 0;

	private LinearLayout tabArrowLayout; // 选项卡箭头
	ImageView wzfxImage, sjbgImage, xgbbImage, pptImage;// 选项箭头
	Animation rotateForwardAnim, rotateBackwardAnim; // 翻转动画
	ListView gnkjListView, syqkListView, xgbbListView, pptListView;

	/**
	 * Row data for the four lists, one key-value map per row; all four start empty and onCreate
	 * does not fill them.
	 */
	List<Map<String, Object>> wzfxData = new ArrayList(); // 选项数据
	List<Map<String, Object>> sjbgData = new ArrayList();
	List<Map<String, Object>> xgbbData = new ArrayList();
	List<Map<String, Object>> pptData = new ArrayList();

	String[] titlesArray, descriptionsArray, linksArray;
	Handler downloadHandler;
	ApkDownloadTask apkDownloader;
	com.belvetro.utils.DownloadInfo downloadInfo;
	ExecutorService executorService;
	private Map<Integer, String> idToNameMap = null;

	private Animation inFromRightAnim, outToLeftAnim;
	private Animation backInFromLeftAnim, backOutToRightAnim;
	/**
	 * Despite its name, this holds the storage path string that
	 * StorageUtils.getAvailableStoragePath returns in onCreate.
	 */
	String cacheSize = "";
	boolean isLoading = false; // 是否正在加载数据
	/**
	 * 102400 is 1024 * 100, the same value SFActivtiy writes out as 1024 * 100.
	 */
	int bufferSize = 102400;
	String extraText = "";
	MenuListAdapter2 wzfxAdapter, sjbgAdapter, xgbbAdapter, pptAdapter; // 列表适配器
	String currentTitle, currentUrl;
	Handler clickHandler;
	 
	private Handler itemHandler;
	 
	/**
	 * 加载动画
	 */
	private void loadRotateAnimations() {
		// Both rotate fields stay null until this runs, so code that uses them must run after
		// onCreate has called it.
		rotateForwardAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_f90_0);
		rotateBackwardAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_0_f90);
	}

	/**
	 * 请求列表数据
	 */
	private void requestRsrjSearch() {
		// The dialog is shown on the UI thread before the task is queued; the request itself runs
		// on ThreadPoolManager's threads, so onCreate returns without waiting for the reply.
		showCommonDialog();
		List<BasicNameValuePair> group = new ArrayList<BasicNameValuePair>();
		// Unlike the paged screens, isNeedPage is sent as N, while page and pageSize are still
		// fixed at 1 and 10.
		group.add(new BasicNameValuePair("sblx", "N"));
		group.add(new BasicNameValuePair("page", "1"));
		group.add(new BasicNameValuePair("pageSize", "10"));
		group.add(new BasicNameValuePair("isNeedPage", "N"));

		// The callback is built around this activity, so the reply can reach this screen's fields
		// and views when it arrives.
		ThreadPoolManager.execute(new HttpRequestTask("XtsmService", "xtsm_rsrj_search", "http://203.0.113.10:8080/ydsw_webservice/services/", group,
				new RsrjDataCallback(RSRJActivity.this)));
	}

	/**
	 * 判断apk是否已经安装
	 */
	public boolean isAppInstalled(Context context, String packagename) {
		PackageInfo packageInfo;
		PackageManager pm = context.getPackageManager();
		// Collects the package name of every installed package, then tests membership with a
		// linear contains. With names a, b and c installed, asking for b returns true and asking
		// for d returns false; a null list leaves applist empty, so the answer is false.
		List packages = pm.getInstalledPackages(0);
		List applist = new ArrayList();
		if (packages != null) {
			for (int i = 0; i < packages.size(); i++) {
				packageInfo = (PackageInfo) packages.get(i);
				applist.add(packageInfo.packageName);
			}
		}

		return applist.contains(packagename);
	}

	public boolean openFileInWps(File file) {
		try {
			// The dialog is cancelled first, so it is gone even when the method later returns
			// false.
			cancleCommonDialog();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("OPEN_MODE", "Normal");
			bundle.putBoolean("SEND_CLOSE_BROAD", true);
			// These extras go with the intent and are read by the receiving viewer, not by this
			// app.
			bundle.putString("THIRD_PACKAGE", "com.belvetro.test"); // 调用第三方应用对应的包名
			bundle.putBoolean("CLEAR_BUFFER", true);  
			bundle.putBoolean("CLEAR_TRACE", true);  

			// FLAG_ACTIVITY_NEW_TASK starts the viewer in a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			// The component is named explicitly; if that package is not installed, startActivity
			// throws ActivityNotFoundException, which the catch below turns into false.
			intent.setClassName("cn.wps.moffice_eng",
					"cn.wps.moffice.documentmanager.PreStartActivity2");
			// A null or missing file returns false before any activity is started.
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
	 * 判断对应下载路径上是否存在当前文件
	 */
	public boolean isFileDownloaded(String filename) {
		// The path is the external storage root, then /SWYX/download/, then the name; for a.doc
		// the check is on <root>/SWYX/download/a.doc. The result is exactly file.exists().
		File file = new File(Environment.getExternalStorageDirectory()
				.getPath() + "/SWYX/download/" + filename);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 打开返回结果中的网址
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK is handled, and the scanned text is read from the result extra of the
		// returned intent.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			try {
				if (!scanResult.contains("http:") && !scanResult.contains("https:") && scanResult.contains("www"))
					scanResult = "http://" + scanResult;
				Intent openIntent = new Intent();
				openIntent.setAction(Intent.ACTION_VIEW);
				openIntent.setData(Uri.parse(scanResult));
				startActivity(openIntent);
			} catch (Exception ee) {
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}

			if (scanResult.contains("http:")) {

			} else if (scanResult.contains("www")) {

			}
		}
	}

	/**
	 * 初始化页面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find no views.
		this.setContentView(R.layout.fpsjb_notice); // 加载fpsjb的布局文件
		addBackListener();
		setTitle("人事软件");
		executorService = Executors.newSingleThreadExecutor();//创建一个单个线程的线程池
		// This stores a storage path string, not a size.
		cacheSize = StorageUtils.getAvailableStoragePath(this, 10L);
		wzfxCountWzText = (TextView) findViewById(R.id.tv_wzfxcountwz);
		wzfxCountBgText = (TextView) findViewById(R.id.tv_wzfxcountbg);

		wzfxText = (TextView) findViewById(R.id.tv_wzfx);
		sjbgText = (TextView) findViewById(R.id.tv_sjbg);
		xgbbText = (TextView) findViewById(R.id.tv_xgbb);
		pptText = (TextView) findViewById(R.id.tv_ppt);

		wzfxLayout = (RelativeLayout) findViewById(R.id.rl_wzfx);
		sjbgLayout = (RelativeLayout) findViewById(R.id.rl_sjbg);
		xgbbLayout = (RelativeLayout) findViewById(R.id.rl_xgbb);
		pptLayout = (RelativeLayout) findViewById(R.id.rl_ppt);

		wzfxImage = (ImageView) findViewById(R.id.iv_wzfx);
		sjbgImage = (ImageView) findViewById(R.id.iv_sjbg);
		xgbbImage = (ImageView) findViewById(R.id.iv_xgbb);
		pptImage = (ImageView) findViewById(R.id.iv_ppt);

		this.gnkjListView = (ListView) findViewById(R.id.lv_gnkj);
		this.syqkListView = (ListView) findViewById(R.id.lv_syqk); // 列表视图
		this.xgbbListView = (ListView) findViewById(R.id.lv_xgbb);
		this.pptListView = (ListView) findViewById(R.id.lv_ppt);

		// Each header gets its own listener object holding this activity, which handles the expand
		// and collapse of that section.
		wzfxLayout.setOnClickListener(new ToggleFirstPanelClickListener(this));
		sjbgLayout.setOnClickListener(new ToggleSecondPanelClickListener(this));
		xgbbLayout.setOnClickListener(new ToggleThirdPanelClickListener(this));
		pptLayout.setOnClickListener(new ToggleFourthPanelClickListener(this));

		loadRotateAnimations(); // 加载旋转动画
		// The request is queued here, before the list item listeners, the slide animations and the
		// two handlers below are set.
		this.requestRsrjSearch(); // 请求列表数据
		gnkjListView.setOnItemClickListener(new FirstListItemClickListener(this));
		syqkListView.setOnItemClickListener(new SecondListItemClickListener(this));
		xgbbListView.setOnItemClickListener(new RsrjItemClickListener(this));
		pptListView.setOnItemClickListener(new RsrjSecondItemClickListener(this));

		// 动画加载
		this.backInFromLeftAnim = AnimationUtils.loadAnimation(context,
				R.anim.back_in_from_left);
		this.inFromRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.in_from_right);
		this.outToLeftAnim = AnimationUtils.loadAnimation(context,
				R.anim.out_to_left);
		this.backOutToRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.back_out_to_right);

		tabArrowLayout = (LinearLayout) findViewById(R.id.ll_jt); // 加载Layout
 
		// Both handlers are assigned last, after the request above has already been queued.
		itemHandler = new DownloadHandler2(RSRJActivity.this);
		clickHandler = new DownloadHandler(RSRJActivity.this);
	}
}
