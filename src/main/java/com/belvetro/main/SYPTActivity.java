/*
 * Activity that lists notices in four collapsible sections, each a header row over a ListView.
 * onCreate looks up the views, attaches a toggle listener to every header and an item-click
 * listener to every list, loads the animations, and starts one remote search whose reply
 * SyptQueryCallback handles. Many fields are package-private, so those listener, callback and
 * handler classes can read and change this activity's state directly. The helper methods check
 * whether a package is installed or a file is already downloaded, and hand a local file to an
 * external document viewer.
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

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.utils.DownloadInfo;
import com.belvetro.downloadapk.ApkDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

public class SYPTActivity extends BaseActivity{
	private RelativeLayout wzfxLayout,sjbgLayout,xgbbLayout,pptLayout;
	private TextView wzfxText,wzfxCountWzText,wzfxCountBgText,sjbgText,xgbbText,pptText;
	private LinearLayout jtLayout;
	Animation rotateForwardAnim, rotateBackAnim;	//顺时针旋转90度动画和逆时针旋转90度动画
	ImageView wzfxIcon,sjbgIcon,xgbbIcon,pptIcon;
	ListView gnkjList,syqkList,xgbbList,pptList;
	private List<View> expandedViews=new ArrayList<View>();
	private List<Object> expandedData=new ArrayList<Object>();
	private List<View> collapsedViews=new ArrayList<View>();
	private List<Object> collapsedData=new ArrayList<Object>();
	private String currentText="";
	private boolean sjbgLoaded=false;
	private boolean xgbbLoaded=false;
	private boolean pptLoaded=false;
	private boolean wzfxLoaded=false;
	private boolean gnkjLoaded=false;
	private boolean syqkLoaded=false;
	private boolean menuExpanded=false;
	private boolean menuVisible=false;
	private int pageIndex=0;
	/**
	 * One list of row maps per section, one map per row. They are package-private so classes in
	 * this package can fill and read them.
	 */
	List<Map<String,Object>> wzfxItems=new ArrayList<Map<String,Object>>();
	List<Map<String,Object>> sjbgItems=new ArrayList<Map<String,Object>>();
	List<Map<String,Object>> xgbbItems=new ArrayList<Map<String,Object>>();
	List<Map<String,Object>> pptItems=new ArrayList<Map<String,Object>>();
	private Map<Integer,String> itemLabels=null;
	Handler downloadHandler;
	Handler refreshHandler;
	FileListAdapter3 wzfxTask,sjbgTask,xgbbTask,pptTask;
	DownloadInfo downloadInfo;
	String appVersion="";
	String cachedText,cachedTitle;
	String[] menuTitles,submenuTitles,sectionTitles;
	private Handler uiHandler;
	ExecutorService executor;
	ApkDownloadTask apkDownloader;
	private Animation backInFromLeftAnim;
	private Animation inFromRightAnim;
	private Animation outToLeftAnim;
	private Animation backOutToRightAnim;
	boolean isLoading=false;
	/**
	 * Buffer size in bytes: 2048*50 = 102400.
	 */
	int bufferSize=2048*50;
	String fileName="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpsjb_notice);
		addBackListener();
		setTitle("税银平台");
		// A single-thread executor runs submitted tasks one at a time, in the order they were
		// submitted.
		executor=Executors.newSingleThreadExecutor();
		// appVersion receives the storage path that StorageUtils.getAvailableStoragePath returns
		// for this activity with the argument 10L.
		appVersion=StorageUtils.getAvailableStoragePath(SYPTActivity.this, 10L);
		wzfxCountWzText=(TextView)findViewById(R.id.tv_wzfxcountwz);
		wzfxCountBgText=(TextView)findViewById(R.id.tv_wzfxcountbg);
		wzfxText=(TextView)findViewById(R.id.tv_wzfx);
		sjbgText=(TextView)findViewById(R.id.tv_sjbg);
		xgbbText=(TextView)findViewById(R.id.tv_xgbb);
		pptText=(TextView)findViewById(R.id.tv_ppt);
		wzfxLayout=(RelativeLayout)findViewById(R.id.rl_wzfx);
		sjbgLayout=(RelativeLayout)findViewById(R.id.rl_sjbg);
		xgbbLayout=(RelativeLayout)findViewById(R.id.rl_xgbb);
		pptLayout=(RelativeLayout)findViewById(R.id.rl_ppt);
		wzfxIcon=(ImageView)findViewById(R.id.iv_wzfx);
		sjbgIcon=(ImageView)findViewById(R.id.iv_sjbg);
		xgbbIcon=(ImageView)findViewById(R.id.iv_xgbb);
		pptIcon=(ImageView)findViewById(R.id.iv_ppt);
		gnkjList=(ListView)findViewById(R.id.lv_gnkj);
		syqkList=(ListView)findViewById(R.id.lv_syqk);
		xgbbList=(ListView)findViewById(R.id.lv_xgbb);
		pptList=(ListView)findViewById(R.id.lv_ppt);
		// Each header gets its own toggle listener class. That listener receives this activity so
		// it can reach the section's views and state.
		wzfxLayout.setOnClickListener(new SYPTFirstToggleListener(SYPTActivity.this));
		sjbgLayout.setOnClickListener(new SYPTSecondToggleListener(SYPTActivity.this));
		xgbbLayout.setOnClickListener(new SYPTThirdToggleListener(SYPTActivity.this));
		pptLayout.setOnClickListener(new SYPTFourthToggleListener(SYPTActivity.this));
		loadAnimations();
		loadNotices();
		// Each section's list gets its own click listener, which is likewise handed this activity.
		gnkjList.setOnItemClickListener(new SyptFirstListClickListener(SYPTActivity.this));
		syqkList.setOnItemClickListener(new SyptSecondListClickListener(SYPTActivity.this));
		xgbbList.setOnItemClickListener(new SyptThirdListClickListener(SYPTActivity.this));
		pptList.setOnItemClickListener(new SyptFourthListClickListener(SYPTActivity.this));
		// These loads and loadAnimations read the inherited context field, so it must already be
		// non-null by this point in onCreate.
		backInFromLeftAnim=AnimationUtils.loadAnimation(context,R.anim.back_in_from_left);
	    inFromRightAnim=AnimationUtils.loadAnimation(context, R.anim.in_from_right);
	    outToLeftAnim=AnimationUtils.loadAnimation(context, R.anim.out_to_left);
	    backOutToRightAnim=AnimationUtils.loadAnimation(context, R.anim.back_out_to_right);
	    jtLayout=(LinearLayout)findViewById(R.id.ll_jt);
	    // uiHandler and refreshHandler are both built around this activity. downloadHandler is not
	    // assigned in onCreate.
	    uiHandler=new DownloadHandler3(SYPTActivity.this);
	    refreshHandler=new SYPTDownloadHandler(SYPTActivity.this);
	}
	
	 //加载展开收缩用的旋转动画
	 private void loadAnimations(){
			rotateForwardAnim=AnimationUtils.loadAnimation(context, R.anim.rotate_f90_0);
	    	rotateBackAnim=AnimationUtils.loadAnimation(context, R.anim.rotate_0_f90);
		}
	/**
	 * Shows the progress dialog, then queues a single search request for page 1 with pageSize 10
	 * on the shared thread pool. The dialog is not closed here; openWithWps is one place in this
	 * class that closes it.
	 */
	private void loadNotices(){
		showCommonDialog();
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("sblx", "N"));
		params.add(new BasicNameValuePair("page", "1"));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("isNeedPage", "N"));
		ThreadPoolManager.execute(new HttpRequestTask("XtsmService","xtsm_sypt_search", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new SyptQueryCallback(this)));
		
	}
	 /*** 检测某包名应用是否已经安装
	  * @param packageName 包 名
	  */
	 public  boolean isPackageInstalled(Context context, String packageName) {
		 //包管理器
		 PackageManager pm = context.getPackageManager();
		 //获取所有已经安装的包信息
		 List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
		 // Collects the name of every installed package, then checks membership. If the package
		 // manager returns a null list, the result is false.
		 List<String> tempList = new ArrayList<String>();
		 if (installedPackages != null) {
			 for (int i = 0; i < installedPackages.size(); i++) {
				 tempList.add(installedPackages.get(i).packageName);
			 }
		 }
		 // 判断Java中的集合体中是否包含某个包名
		 return tempList.contains(packageName);
	 }
	 
	 /** 使用WPS打开Word，Excel，PPT等文档
	 * @param f_filePath 要打开的文件
	 */
	public boolean openWithWps(File f_filePath){
		// Closes the progress dialog first, then builds an explicit VIEW intent aimed at one
		// viewer activity by package and class name. The bundle carries extras for that viewer.
		try{
			cancleCommonDialog();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("OPEN_MODE", "Normal"); 
			bundle.putBoolean("SEND_CLOSE_BROAD", true); 
			bundle.putString("THIRD_PACKAGE", "com.belvetro.test"); 
			bundle.putBoolean("CLEAR_BUFFER", true); 
			bundle.putBoolean("CLEAR_TRACE", true); 
			// FLAG_ACTIVITY_NEW_TASK lets the viewer start in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setClassName("cn.wps.moffice_eng", 
					"cn.wps.moffice.documentmanager.PreStartActivity2");
	
			// A null or missing file returns false without starting anything. If the viewer app is
			// absent, startActivity throws ActivityNotFoundException, which is logged and also
			// gives false.
			if(f_filePath != null && f_filePath.exists())
			{
				intent.setData(Uri.fromFile(f_filePath));
				intent.putExtras(bundle);
				startActivity(intent);
				return true;
			}
			else
			{		
				return false;
			}
		}catch (ActivityNotFoundException e){
			e.printStackTrace();
		}
		return false;
	}
	
	 //判断某文件是否已经下载到/SWYX/download/目录
	  public boolean isFileDownloaded(String fileName){
		  // The path is the external storage root plus /SWYX/download/ plus the name; for example,
		  // a.doc gives <root>/SWYX/download/a.doc. Only existence is checked, not the file's size
		  // or whether it is complete.
		  String filePath=Environment.getExternalStorageDirectory().getPath()+"/SWYX/download/"+fileName;
		  File file=new File(filePath);
		  if(file.exists()){
			  return true;
		  }else{  
			  return false;
		  }
	  }
	  
		@Override
		protected void onActivityResult(int requestCode,int resultCode,Intent data){
			super.onActivityResult(requestCode, resultCode, data);
			Bundle bundle;
			String result;
			String newUrl="";
			switch(resultCode){
			case RESULT_OK:
				bundle=data.getExtras();
				result=bundle.getString("result");
				try{
					if(result != null && result.contains("http:")){
						newUrl=result;
					}else if(result.contains("www")){
						newUrl="http://"+result;
					}else{
						newUrl=result;
					}
					// Any exception while parsing or launching, including having no app for the
					// URI, shows a short failure toast instead of leaving the method.
					Intent intent=new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri uri=Uri.parse(newUrl);
					intent.setData(uri);
					startActivity(intent);
				}catch(Exception e){
					Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
				}
				if(result.contains("http:")){
				}else if(result.contains("www")){
				}
			}
		}
}
