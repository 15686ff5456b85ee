/*
 * Shows a screen of four collapsible sections, each with a header layout, an arrow image, a title
 * and a list, and starts a web service query for the list data as soon as it is created. onCreate
 * looks up every view, attaches a separate click listener to each header and each list, loads the
 * rotation and slide animations, queues the query and builds the two download handlers. The
 * listeners, the callback and the handlers are all built with this activity, and many fields are
 * package-private, so those same-package classes can reach them. The remaining public methods are
 * helpers: one checks for an installed package, one checks for a downloaded file, one opens a file
 * in an external viewer, and one opens a scanned result as a link.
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

public class CTKSSHActivity extends BaseActivity {
	
	//各栏目的指示三角
	ImageView xgbbImage;
	ImageView pptImage;
	//展开与收起时的旋转动画
	Animation rAlphaAnimation = null;
	/**
	 * Both rotations stay null until loadAnimations runs from onCreate.
	 */
	Animation rAlphaAnimation1= null;	
	//各栏目列表的适配器
	ResourceAdapter wzfxdapter;
	ResourceAdapter sjbgadapter;
	ResourceAdapter xgbbadapter;
	ResourceAdapter pptadapter;
	String word;
	String saveFilePath;
	//各栏目列表的标题数组
	String[] wzfx_item;	
	String[] sjbg_item;	
	String[] xgbb_item;	
	//下载Handler
	Handler downloadHandler;
	//下载更新
	DownloadInfo downloadinfo;
	Handler messageHandler;
	ApkDownloadTask at;
	//IO操作线程池
	ExecutorService executorService ;
	//下载更新
	private Handler handler;
	//各栏目的标题文字
	private TextView wzfxText;
	private TextView wzfxBgCountText;
	private TextView wzfxWzCountText;
	private TextView sjbgText;
	private TextView xgbbText;
	private TextView pptText;
	//顶部三角指示标签
	private LinearLayout ll_jt;
	//动画效果
	private Animation mInLeftAnimation;  //左边的在进入的时候
	private Animation mInRightAnimation; //右边的在进入的时候
	private Animation mOutLeftAnimation;
	private Animation mOutRightAnimatino;
	//各栏目的列表
	ListView gnkjLv;
	ListView syqkLv;
	ListView xgbbLv;
	ListView pptLv;
	//各栏目的布局
	private RelativeLayout wzfxRl;
	private RelativeLayout sjbgRl;
	private RelativeLayout xgbbRl;
	private RelativeLayout pptRl;
	ImageView wzfxImage;
	ImageView sjbgImage;
	private List<View> fileLayouts = new ArrayList<View>();
	private List<Object> fileObjectList = new  ArrayList<Object>();
	private List<View> syqkLayouts = new ArrayList<View>();
	private List<Object> syqkObjectList = new  ArrayList<Object>();
	private String searchURL="";
	private boolean isClickWZFX = false;
	private boolean isClickSJBG = false;
	private boolean isClickXGBB = false;
	private boolean isClickPPT = false;
	private boolean isClickList1 = false;
	private boolean isClickList2 = false;
	private boolean isClickList3 = false;
	private boolean isClickList4 = false;
	private int currentPos=0;
	//各栏目的查询返回列表
	List<Map<String, Object>> wzfxList = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> sjbgList = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> xgbbList = new ArrayList<Map<String, Object>>();
	List<Map<String, Object>> pptList = new ArrayList<Map<String, Object>>();
	private Map<Integer, String> indexNameMap = null;
	//下载文件路径
	String httpFilePath="";
	//是否正在下载
	boolean isDownload = false;
	//下载缓冲区100K
	int BUFFER_SIZE = 1024*100;
	String currentFileName = "";
	
	/** 加载与选择适配器项收起或展开时候相关到的动画*/
	private void loadAnimations(){
		// The context used here is the field inherited from BaseActivity, and each rotation
		// resource is loaded once per activity instance.
		rAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_f90_0);
		rAlphaAnimation1 = AnimationUtils.loadAnimation(context, R.anim.rotate_0_f90);
	}
	
	/** 查询出口退税列表请求*/
	private void queryCtkssbList() {
		// The dialog is shown before the request is queued, so it is already visible while the
		// network call runs on the pool thread.
		showCommonDialog();
		List<BasicNameValuePair> rpc = new ArrayList<BasicNameValuePair>();
		rpc.add(new BasicNameValuePair("sblx","N"));
		rpc.add(new BasicNameValuePair("page","1"));
		rpc.add(new BasicNameValuePair("pageSize","10"));
		rpc.add(new BasicNameValuePair("isNeedPage","N"));
		// The request runs on ThreadPoolManager's pool, off the UI thread, and the method returns
		// at once; the result goes to CtkssListCallback, which holds this activity.
		ThreadPoolManager.execute(new HttpRequestTask("XtsmService","xtsm_ctkssb_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/", rpc,new CtkssListCallback(this)));
	}
	
	/** 判断安装包是否存在*/
	public boolean isPackageInstalled(Context context, String packageName){
		// Every installed package name is collected first and then checked with contains; flags 0
		// asks for no extra package details. A null list leaves installList empty, so the answer
		// is false.
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> list = pm.getInstalledPackages(0);
		List<String> installList = new ArrayList<String>();
		if(list != null){
			for(int i=0;i<list.size();i++){
				PackageInfo info = list.get(i);
				String pn = info.packageName;
				installList.add(pn);
			}
		}
		boolean installBoolean = installList.contains(packageName);
		return installBoolean;
	}
	
	/**
	 * 使用本地WPS打开文件
	 * @param file
	 * @return 是否已打开
	 */
	public boolean openInWps(File file){
		try {
			// The common dialog is dismissed before anything else, so it is gone even when the
			// method returns false.
			this.cancleCommonDialog();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("OPEN_MODE", "Normal"); 
			bundle.putBoolean("SEND_CLOSE_BROAD", true);//自动退出文档
			bundle.putString("THIRD_PACKAGE", "com.belvetro.test");
			bundle.putBoolean("CLEAR_BUFFER", true); 
			bundle.putBoolean("CLEAR_TRACE", true);
			
			// FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			
			String packageName = "cn.wps.moffice_eng";
			String classNmae = "cn.wps.moffice.documentmanager.PreStartActivity2"; 
			// With an explicit component, only that package's activity can receive the intent. If
			// that app is absent, startActivity throws ActivityNotFoundException, and the catch
			// turns it into false.
			intent.setClassName(packageName, classNmae);
			// A null or missing file returns false before any intent is sent.
			if(file==null || !file.exists()){
				return false;
			}
			intent.setData(Uri.fromFile(file));
			intent.putExtras(bundle); 
			startActivity(intent);
			
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/** 判断文件是否被下载*/
	public boolean isDownloaded(String filePath) {
			Boolean isDownloaded = true;
			// The full path is the external storage root, then /SWYX/download/, then the argument,
			// so callers pass a name relative to that folder.
			File file = new File(Environment.getExternalStorageDirectory().getPath() + "/SWYX/download/" + filePath);
			// 判断改文件是否存在
			if (!file.exists()) {
				isDownloaded = false;
			} 
			return isDownloaded;
		}
	
	/** 在响应扫描结果的方法中回调处理数据*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	    //打开扫描得到的链接
	    if (resultCode == RESULT_OK) {
	    	Bundle bundle = intent.getExtras();
	    	String scanResult = bundle.getString("result");
	    	
	    	Intent resultIntent = null;
	        try {
	        	if(!scanResult.contains("http:") && !scanResult.contains("https:")){
	        		if(scanResult.contains("www")){
	        			scanResult = "http://"+scanResult;
	        		}
	        	}
				resultIntent = new Intent();
				resultIntent.setAction("android.intent.action.VIEW"); 
		        Uri content_url = Uri.parse(scanResult);
		        resultIntent.setData(content_url);
		        // Any Exception thrown while the VIEW intent is built or started, including when
		        // no app can handle it, ends in a short toast instead of a crash.
		        startActivity(resultIntent);
			} catch (Exception e) {
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}
	    	if(!scanResult.contains("http:")){
	    		scanResult.contains("www");
        	}
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find nothing.
		setContentView(R.layout.fpsjb_notice);
		addBackListener();
		setTitle("出口退税审核");
		// A single-thread executor runs the submitted tasks one at a time, in the order they were
		// submitted.
		executorService = Executors.newSingleThreadExecutor();
		httpFilePath = StorageUtils.getAvailableStoragePath(this,10L);
		wzfxWzCountText = (TextView) findViewById(R.id.tv_wzfxcountwz);
		wzfxBgCountText = (TextView) findViewById(R.id.tv_wzfxcountbg);
		wzfxText = (TextView) findViewById(R.id.tv_wzfx);
		sjbgText = (TextView) findViewById(R.id.tv_sjbg);
		xgbbText = (TextView) findViewById(R.id.tv_xgbb);
		pptText = (TextView) findViewById(R.id.tv_ppt);
		wzfxRl = (RelativeLayout) findViewById(R.id.rl_wzfx);
		sjbgRl = (RelativeLayout) findViewById(R.id.rl_sjbg);
		xgbbRl = (RelativeLayout) findViewById(R.id.rl_xgbb);
		pptRl = (RelativeLayout) findViewById(R.id.rl_ppt);
		wzfxImage = (ImageView) findViewById(R.id.iv_wzfx);
		sjbgImage = (ImageView) findViewById(R.id.iv_sjbg);
		xgbbImage = (ImageView) findViewById(R.id.iv_xgbb);
		pptImage = (ImageView) findViewById(R.id.iv_ppt);
		gnkjLv = (ListView) findViewById(R.id.lv_gnkj);	
		syqkLv = (ListView) findViewById(R.id.lv_syqk);	
		xgbbLv = (ListView) findViewById(R.id.lv_xgbb);	
		pptLv = (ListView) findViewById(R.id.lv_ppt);
		//绑定相关监听器
		wzfxRl.setOnClickListener(new TabToggleClickListener(this));
		sjbgRl.setOnClickListener(new PanelToggleClickListener2(this));
		xgbbRl.setOnClickListener(new MenuToggleClickListener(this));
		pptRl.setOnClickListener(new ToggleViewListener(this));
		
		//加载指示动画
		loadAnimations();
		//查询出口退税列表
		queryCtkssbList();
		// Item clicks on each of the four lists go to separate listener classes, each built with
		// this activity.
		gnkjLv.setOnItemClickListener(new FileItemClickListener(this));
		syqkLv.setOnItemClickListener(new CtkSshItemClickListener(this));
		xgbbLv.setOnItemClickListener(new CtksshListClickListener(this));
		pptLv.setOnItemClickListener(new ResourceItemClickListener(this));
		//加载切换动画
		mInLeftAnimation=AnimationUtils.loadAnimation(context, R.anim.back_in_from_left);
		mInRightAnimation = AnimationUtils.loadAnimation(context, R.anim.in_from_right);
		mOutLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.out_to_left);
		mOutRightAnimatino = AnimationUtils.loadAnimation(context, R.anim.back_out_to_right);
		ll_jt = (LinearLayout) findViewById(R.id.ll_jt);
		/**
		 * 初始化处理下载Handler
		 */
		handler = new DownloadMessageHandler(this);
		downloadHandler = new CtkssDownloadHandler(this);
	}
}
