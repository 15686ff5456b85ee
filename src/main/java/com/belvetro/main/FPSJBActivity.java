/*
 * Builds a notice screen with four headed panels and fills it through one asynchronous web-service
 * call whose result goes to FpsjbQueryCallback. Each panel header and each ListView gets its own
 * listener object, built with this activity. onCreate binds the views, loads the animations,
 * creates a single-thread executor and two handlers that receive this activity, and starts the
 * query behind the common dialog. isFileDownloaded checks a fixed download folder, openWithWps
 * hands a local file to an explicitly named external activity, and isPackageInstalled scans the
 * installed packages. onActivityResult opens a returned text as a URL.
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

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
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

public class FPSJBActivity extends BaseActivity{
	String[] sitePathParts;
	String[] titleParts;
	String[] fileNameParts;
	/**
	 * One item list per panel, each a list of string-keyed maps.
	 */
	List<Map<String, Object>> gnkjItems = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> syqkItems = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> xgbbItems = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> pptItems = new ArrayList<Map<String, Object>>();
	/**
	 * One adapter per panel list, typed MenuListAdapter.
	 */
	MenuListAdapter gnkjAdapter,syqkAdapter,xgbbAdapter,pptAdapter;
	private TextView wzfxText,wzfxBgCountText,wzfxWzCountText,sjbgText,xgbbText,pptText;
	private RelativeLayout wzfxLayout,sjbgLayout,xgbbLayout,pptLayout;
	private LinearLayout jtLayout;
	ImageView wzfxIcon,sjbgIcon,xgbbIcon,pptIcon;
	ListView gnkjList,syqkList,xgbbList,pptList;
	private boolean loaded = false;
	private boolean dialogShown = false;
	private List<View> pendingViews = new ArrayList<View>();
	private List<Object> pendingObjects = new ArrayList<Object>();
	private List<View> viewCache = new ArrayList<View>();
	private List<Object> objectCache = new ArrayList<Object>();
	private int pageIndex = 0;
	private String bufferText = "";
	Animation backInFromLeftAnim , inFromRightAnim , outToLeftAnim ,backOutToRightAnim;
	Animation rotateF90,rotateBack90;
	private boolean loading = false;
	private boolean fileExists = false;
	private boolean installed =false;
	private boolean finished = false;
	private Map<Integer, String> itemTitles = null;
	String downloadUrl, downloadPath;
	private boolean downloading = false;
	Handler updateHandler;
	private Handler eventHandler;
	Handler messageHandler;
	String randomKey = "";
	boolean hasUpdate = false;
	DownloadInfo downloadInfo;
	ApkDownloadTask downloader;
	ExecutorService executor;
	/**
	 * 102400 bytes is 100 KiB.
	 */
	int bufferSize = 102400;
	String fileName = "";
	private boolean opened = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpsjb_notice);
		addBackListener();
		String temp = "发票升级版";
		setTitle(temp);
		// A single-thread executor runs submitted tasks one at a time, in the order they are
		// submitted.
		executor = Executors.newSingleThreadExecutor();
		randomKey = StorageUtils.getAvailableStoragePath(this, 10);
		wzfxWzCountText = (TextView) findViewById(R.id.tv_wzfxcountwz);
		wzfxBgCountText = (TextView) findViewById(R.id.tv_wzfxcountbg);
		wzfxText = (TextView) findViewById(R.id.tv_wzfx);
		sjbgText = (TextView) findViewById(R.id.tv_sjbg);
		xgbbText =(TextView) findViewById(R.id.tv_xgbb);
		pptText = (TextView) findViewById(R.id.tv_ppt);
		wzfxLayout = (RelativeLayout) findViewById(R.id.rl_wzfx);
		sjbgLayout = (RelativeLayout) findViewById(R.id.rl_sjbg);
		xgbbLayout = (RelativeLayout) findViewById(R.id.rl_xgbb);
		pptLayout = (RelativeLayout) findViewById(R.id.rl_ppt);
		wzfxIcon = (ImageView) findViewById(R.id.iv_wzfx);
		sjbgIcon = (ImageView) findViewById(R.id.iv_sjbg);
		xgbbIcon =(ImageView) findViewById(R.id.iv_xgbb);
		pptIcon = (ImageView) findViewById(R.id.iv_ppt);
		gnkjList = (ListView) findViewById(R.id.lv_gnkj);
		syqkList = (ListView) findViewById(R.id.lv_syqk);
		xgbbList = (ListView) findViewById(R.id.lv_xgbb);
		pptList = (ListView) findViewById(R.id.lv_ppt);
		// Each listener object is built with this activity and can reach its package-visible
		// lists, icons and adapters.
		wzfxLayout.setOnClickListener(new PanelOneToggleListener(this));
		sjbgLayout.setOnClickListener(new PanelTwoToggleListener(this));
		xgbbLayout.setOnClickListener(new PanelThreeToggleListener(this));
		pptLayout.setOnClickListener(new PanelFourToggleListener(this));
		initAnimations();
		// The request runs asynchronously on ThreadPoolManager, so onCreate goes on to set the
		// list listeners, slide animations and handlers without waiting.
		loadNoticeList();
		gnkjList.setOnItemClickListener(new FirstListClickListener(this));
		syqkList.setOnItemClickListener(new SecondListClickListener(this));
		xgbbList.setOnItemClickListener(new ThirdListClickListener(this));
		pptList.setOnItemClickListener(new FpsjbItemClickListener(this));
		backInFromLeftAnim = AnimationUtils.loadAnimation(context, R.anim.back_in_from_left);
		inFromRightAnim = AnimationUtils.loadAnimation(context,  R.anim.in_from_right);
		outToLeftAnim = AnimationUtils.loadAnimation(context,  R.anim.out_to_left);
		backOutToRightAnim = AnimationUtils.loadAnimation(context,  R.anim.back_out_to_right);
		jtLayout = (LinearLayout) findViewById(R.id.ll_jt);
		// Both handlers are created last and receive this activity.
		eventHandler = new FpsjbDownloadHandler(this);
		updateHandler = new DownloadResultHandler(this);
	}

	private void initAnimations(){
		rotateF90 = AnimationUtils.loadAnimation(context,  R.anim.rotate_f90_0);
		rotateBack90 = AnimationUtils.loadAnimation(context,  R.anim.rotate_0_f90);
	}

	private void loadNoticeList() {
		// The common dialog is shown while the list loads; openWithWps dismisses it.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Asks for a non-paged list with isNeedPage N, while page 1 and pageSize 10 are still
		// sent.
		params.add(new BasicNameValuePair("sblx", "N"));
		params.add(new BasicNameValuePair("page", "1"));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "N"));
		// 异步查询列表数据
		ThreadPoolManager.execute(new HttpRequestTask("XtsmService",
				"xtsm_fpsjb_search", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new FpsjbQueryCallback(this)));
	}
	public boolean isPackageInstalled(Context context, String pkgName){
		// Collects every installed package name and checks for an exact, case-sensitive match; a
		// null package list yields false.
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> pinfo = pm.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if(pinfo != null){
			for(int i = 0;i < pinfo.size();i ++){
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(pkgName);
	}

	public boolean openWithWps(File file){
		try{
			// The dialog is dismissed first, even when the file is missing and false is returned.
			cancleCommonDialog();
			boolean result;
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Extras are attached to the intent only when the file exists.
			bundle.putString("OPEN_MODE", "Normal");
			bundle.putBoolean("SEND_CLOSE_BROAD", true);
			bundle.putString("THIRD_PACKAGE", "com.belvetro.test");
			bundle.putBoolean("CLEAR_BUFFER", true);
			bundle.putBoolean("CLEAR_TRACE", true);//清除打开记录
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			// Explicit component: if that package is absent, startActivity throws
			// ActivityNotFoundException and the method returns false.
			intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");// 用WPS打开
			if (file != null && file.exists()) {
				// Uri.fromFile gives a file: URI to the file's absolute path.
				intent.setData(Uri.fromFile(file));
				intent.putExtras(bundle);
				startActivity(intent);			
				result = true;
			} else {
				result = false;
			}
			return result;
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
			return false;
		}
	}
	public boolean isFileDownloaded(String pName){
		// Looks for pName directly under SWYX/download on the primary external storage; only
		// existence is checked, not size or completeness.
		String path = Environment.getExternalStorageDirectory().getPath()+"/SWYX/download/";
		final File fileWps = new File(path + pName);						
		boolean result;
		if(fileWps.exists()){
			result = true;
		}else{
			result = false;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK result is acted on, and requestCode is not checked.
		if(resultCode == RESULT_OK){
			String url = data.getExtras().getString("result");
			try{
				if(!url.contains("http:")&&!url.contains("https:")&&url.contains("www")){
					url = "http://"+url;
				}
				Intent intent = new Intent();        
				intent.setAction("android.intent.action.VIEW");    
				Uri content_url = Uri.parse(url);   
				intent.setData(content_url);
				// Failure to start the view activity, such as no handler for the URI, shows a
				// short failure toast.
				startActivity(intent);
			}catch(Exception e){
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}
			if(!url.contains("http:")&&url.contains("www")){
				
			}
		}
	}
}
