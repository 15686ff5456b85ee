/*
 * Builds and runs the home screen. onCreate fills the list of grid function ids, reads the app
 * version, the device id and the launch extras, then starts three background services. On first
 * launch it registers the device. It submits web service requests for a version check and for
 * getYmxx and getTP, attaches a right-side drawer, and calls initViews to wire the menu grid,
 * three tabbed pagers, the top and bottom tab bars and the looping banner. onClick keeps tab
 * highlights, the top indicator and the scroll-view-or-grid choice in step. The banner handler
 * only receives messages between onResume and onPause, and onResume rebuilds the grid from the
 * current AppConfig switches each time.
 */
package com.belvetro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.e.a.b.d_2;
import com.vellavex.xunhuanviewpager.InfiniteLoopViewPager;
import com.vellavex.xunhuanviewpager.a;
import com.vellavex.xunhuanviewpager.docViewPager;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ServiceOfWarn;
import com.selvotix.utils.WebServiceHelper;
import com.selvotix.utils.WebServiceRequest;
import com.belvetro.pm.ServiceOfPMWarn;
import com.belvetro.taximage.ServiceOfTaxImage;
import com.belvetro.tool.WebViewActivity;
import com.belvetro.utils.MainApplication;
import com.belvetro.utils.MenuItemResources;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * 主界面
 */
// 主菜单，使用程序侧滑框架
public class MainActivity extends BaseActivity implements View.OnClickListener {
	// 程序侧滑对象
	MenuDrawer menuDrawer;
	/**
	 * Only carried across recreation: onSaveInstanceState writes it under STATE_CONTENT_TEXT and
	 * onCreate reads it back when a saved bundle is present.
	 */
	private String contentText;

	// 顶部无限轮播组件
	InfiniteLoopViewPager bannerPager;
	// 轮播组件的adapter
	a bannerAdapter;
	// 轮播组件的轮播控制handler
	Handler refreshHandler;
	// 轮播组件中轮播图片的图片id
	private int[] bannerResIds;
	/**
	 * Holds one ImageView per banner slot. initBanners sizes it from bannerList when that has
	 * entries, otherwise from bannerResIds. initViews then refills it from bannerResIds, so after
	 * initViews it has bannerResIds.length entries.
	 */
	ImageView[] bannerImages;
	// 全局应用对象
	MainApplication app;
	// 界面下方的三个按钮对象
	private LinearLayout bottomLl1;
	private LinearLayout bottomLl2;
	private LinearLayout bottomLl3;
	//第二个ViewPager的标签TextView对象
	private TextView vp02Tv01;
	private TextView vp02Tv02;
	private TextView vp02Tv03;
	//第三个ViewPager的标签TextView对象
	private TextView vp03Tv01;
	private TextView vp03Tv02;
	//界面第一、二、三个ViewPager对象
	docViewPager viewPager1;
	docViewPager viewPager2;
	docViewPager viewPager3;
	//第一个ViewPager的标签TextView对象
	TextView vp01Tv01;
	TextView vp01Tv02;
	TextView vp01Tv03;
	TextView vp01Tv04;
	//右侧菜单的布局
	View rightView;
	//首页滚动视图
	ScrollView mainScroll;
	//首页顶部广告布局
	RelativeLayout topLayout;
	//首页顶部广告栏标题
	TextView adTitle;
	//图片加载的显示选项
	d_2 displayOptions;
	FrameLayout frameLayout;
	//第一个ViewPager显示的View列表
	ArrayList viewList;
	//屏幕信息
	DisplayMetrics displayMetrics;
	//第二个ViewPager显示的View列表
	ArrayList viewList2;
	//第三个ViewPager显示的View列表
	ArrayList viewList3;
	//菜单网格的Adapter用到的数据
	ArrayList gridData;
	//菜单网格
	GridView gridView;
	//保存在实例状态中的位置值
	int selectedPosition = -1;
	//首页广告栏图片刷新时间间隔（毫秒）
	int refreshDelay = 2000;
	//广告栏信息标题数组
	String[] titles = { "滨州市金税三期单轨车购税业务顺利运行", "公益微税收", "履行社会责任 关爱困难家庭", "学张华 先模激发正能量" };
	//程序版本名称
	String versionName = "0";
	//=1时提示功能暂未启用
	int featureFlag = 0;
	//=4时默认显示菜单网格
	int startTab = 0;
	//手机设备号
	private String imei = "";
	//菜单网格显示的功能索引
	List gridIds = new ArrayList();
	//菜单网格的点击监听
	private AdapterView.OnItemClickListener gridItemListener = new GridItemClickListener(
			this);
	List pendingItems = new ArrayList();
	//各页面中的条目控件
	ArrayList serviceItems = new ArrayList();
	//再按一次退出的标识
	boolean exitPending = false;
	//再按一次退出的计时器
	private Timer exitTimer;
	//轮播图数据
	List bannerList=new ArrayList();
	boolean loaded=false;

	/**
	 * Steps run in a fixed order. gridIds must be filled before initViews reads it.
	 * AppConfig.operatorCode must be loaded from preferences before checkVersion reads it.
	 * initViews must run before the startTab branch touches gridView, mainScroll and the bottom
	 * bars.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature below is only honoured before any content view is set, which is why
		// it comes ahead of the drawer and layout setup.
		super.onCreate(savedInstanceState);
		//不显示界面标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//菜单网格固定显示1至7号功能
		int gridNum = 8;

		// Ids 1 to 7 always appear; gridNum is the exclusive upper bound. For example, with only
		// switches 8 and 10 on, gridIds becomes [1,2,3,4,5,6,7,8,10], nine grid cells.
		for (int i = 1; i < gridNum; i++)
			gridIds.add(i);

		// 根据配置决定是否显示8至11号功能
		if (AppConfig.gridItem8Enabled)
			gridIds.add( 8);
		if (AppConfig.gridItem9Enabled)
			gridIds.add( 9);
		if (AppConfig.gridItem10Enabled)
			gridIds.add( 10);
		if (AppConfig.gridItem11Enabled)
			gridIds.add( 11);

		// The image loader is initialised before the display options are built and before
		// initViews creates the banner adapter that uses them.
		initimageLoader();
		// 图片加载的显示选项
		displayOptions = new com.e.a.b.f()
				.a((R.drawable.loading))
				.b((R.drawable.loading))
				.c(R.drawable.anniu)
				.a().b().a(Bitmap.Config.RGB_565)
				.c();
		// If the package lookup fails, versionName keeps its default of "0", and that value is
		// what uploadDeviceInfo sends.
		try {
			versionName = getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// getDeviceId can throw, for example without the phone-state permission, or can return
		// null. Both cases fall through to the finally block.
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Guarantees imei is never null or empty: any missing value becomes "1" before it is
			// sent to the server.
			if (imei == null || "".equals(imei))
				imei = "1";
		}

		// 没有附加参数时保持默认值
		try {
			// getExtras() returns null when the intent carries no extras, and the resulting
			// exception is swallowed. getInt returns 0 for a missing key, so either way
			// featureFlag stays 0.
			featureFlag = getIntent().getExtras().getInt("sfqyxw");
		} catch (Exception e) {
		}

		try {
			// Same pattern as featureFlag. Only the value 4 changes behaviour later, making the
			// menu grid the initial and default view.
			startTab = getIntent().getExtras().getInt("bz");
		} catch (Exception e) {
		}
		//启动提醒服务
		startService(new Intent(context, ServiceOfWarn.class));
		//获取操作员代码信息
		SharedPreferences sp=this.getSharedPreferences("account",Context.MODE_PRIVATE);
		// The stored operator code becomes global state. checkVersion and checkVersionAgain send
		// it when AppConfig.isLogin is true. An empty string is used when nothing is stored.
		AppConfig.operatorCode=sp.getString("czry_dm", "");
		// The two extra services are started on every onCreate. Repeated startService calls for a
		// running service do not create a second instance.
		startService(new Intent(context, ServiceOfTaxImage.class));
		startService(new Intent(context, ServiceOfPMWarn.class));
		//标识是否进行了程序首次初始化信息注册
		SharedPreferences userInfo =  PreferenceManager.getDefaultSharedPreferences(this);
		//获取SharedPreferences中保存的程序是否首次运行过的标志，若无，则默认为true
		boolean isFirstRun=userInfo.getBoolean("first_time",true);
		// The default of true makes a fresh install count as a first run, because the key does not
		// exist yet.
		Log.i("firstTime",isFirstRun+"");
		//若程序是首次运行，则将注册信息提交给服务器
		if(isFirstRun){
			// The flag is committed synchronously before the registration request is submitted.
			// Later launches read false and skip the upload whatever the server answers.
			SharedPreferences.Editor editor = userInfo.edit();
			editor.putBoolean("first_time", false);
			editor.commit();
			//上传设备的基本信息
			uploadDeviceInfo(versionName,imei);
		}
		// Restores the two values written by onSaveInstanceState. On a fresh start they keep their
		// defaults of -1 and null.
		if (savedInstanceState != null) {
			selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			contentText = savedInstanceState.getString(STATE_CONTENT_TEXT);
		}
		//在右侧附加侧滑菜单
		menuDrawer = MenuDrawer.a(this, 0, net.simonvt.menudrawer.o.RIGHT);
		//设置主界面的布局文件
		menuDrawer.f( R.layout.activityofmain);
		//设置菜单模式
		menuDrawer.d(1);
		// Runs before the views exist. It only submits a request, and VersionCheckCallback handles
		// the reply.
		checkVersion();
		//设置右侧菜单栏的布局文件
		getLayoutInflater();
		// The drawer layout is inflated with no parent; it is attached to the drawer a few lines
		// below, after its click listeners are set.
		rightView = LayoutInflater.from(this).inflate(R.layout.rightlayout, null);
		//登录
		RelativeLayout loginLayout =(RelativeLayout)rightView.findViewById(R.id.rllogin);
		// Each right-menu row gets a listener holding this activity, so the listener can call back
		// into it.
		loginLayout.setOnClickListener(new LoginClickListener(this));
		//客服
		((RelativeLayout)rightView.findViewById(R.id.rl_kfly)).setOnClickListener(new KefuClickListener(this));
		//帮助
		((RelativeLayout)rightView.findViewById(R.id.helpme)).setOnClickListener(new HelpClickListener(this));
		((RelativeLayout)rightView.findViewById(R.id.changebd)).setOnClickListener(new ChangeBindClickListener(this));
		//设置
		((RelativeLayout)rightView.findViewById(R.id.setinfo)).setOnClickListener(new SettingsClickListener(this));
		//企业信息
		((RelativeLayout)rightView.findViewById(R.id.qyxx)).setOnClickListener(new EnterpriseInfoClickListener(this));
		//更新版本
		((RelativeLayout)rightView.findViewById(R.id.update)).setOnClickListener(new UpdateClickListener(this));

		// Hands the fully wired right-menu view to the drawer. The listeners above must be set
		// before this call.
		menuDrawer.b(rightView);
		//显示ActionBar的返回按钮
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// getActionBar() can return null when the window was requested without a title. Any
			// failure here is swallowed, leaving the up button hidden.
			try {
				getActionBar().setDisplayHomeAsUpEnabled(true);
			} catch (Exception e) {

			}
		}
		// The drawer state listener is registered before app and refreshHandler are assigned
		// below. onPause and onResume depend on both being set.
		menuDrawer.a(new DrawerStateListener(this));
		// 取得全局应用对象
		app = (MainApplication) getApplicationContext();
		// 轮播控制handler
		refreshHandler = new BannerRefreshHandler(this);
		// 初始化整个界面布局
		initViews();
		// The getYmxx and getTP requests are submitted after initViews, so their callbacks can
		// find the views already in place.
		loadYmxx();
		loadTp();
		// With bz = 4 the screen opens on the menu grid: top indicator 3 is shown, the third
		// bottom tab is highlighted and the scroll view is hidden.
		if (startTab == 4) {
			selectTopLine(3);
			bottomLl3.setBackgroundResource(R.drawable.bottombg);
			bottomLl2.setBackgroundDrawable(null);
			bottomLl1.setBackgroundDrawable(null);
			//以下是控制菜单的显示状态
			gridView.setVisibility(View.VISIBLE);
			mainScroll.setVisibility(View.GONE);
		}
	}

	//上传设备信息
	private void uploadDeviceInfo(String version,String imei) {
		// Sends four named parameters in order, in0 to in3: the version name, the device id, the
		// fixed platform string "android" and the fixed flag "N".
		List param = new ArrayList();
		org.apache.a.h.l param1= new org.apache.a.h.l("in0" , version);
		org.apache.a.h.l param2= new org.apache.a.h.l("in1", imei);
		org.apache.a.h.l param3= new org.apache.a.h.l("in2","android");
		org.apache.a.h.l param4= new org.apache.a.h.l("in3","N");
		param.add(param1);
		param.add(param2);
		param.add(param3);
		param.add(param4);
		WebServiceRequest request = new WebServiceRequest("LoginService",
				"countjlxx", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
				new DeviceInfoCallback(this));
		// Logs the same version and device id values just sent, which helps match client and
		// server records.
		Log.i("提交设备信息", "version" + version + "imei" + imei);

		WebServiceHelper.submit(request);
	}

	// 初始化组件
	private void initViews() {
		// The grid is built from gridIds as it stands now. onResume rebuilds it again right after
		// onCreate, including id 22 when that switch is on.
		gridView = (GridView) findViewById(R.id.GridView);
		//设置GridView 点击时的背景色为透明
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridData = new ArrayList();
		// Titles and icons are looked up by function id, not by grid position. Cell i shows the
		// resources for gridIds.get(i).
		String[] titles = new String[gridIds.size()];
		int[] imgs = new int[gridIds.size()];
		for (int i = 0; i < gridIds.size(); i++) {
			titles[i] = MenuItemResources.getTitle((Integer) gridIds.get(i));
			imgs[i] = MenuItemResources.getIcon((Integer) gridIds.get(i));
		}

		// Each cell is a map whose keys "ItemImage" and "ItemText" match the from array of the
		// adapter below. Those keys are bound in order to R.id.ItemImage and R.id.ItemText.
		for (int i = 0; i < gridIds.size(); i++) {
			HashMap map = new HashMap();
			map.put("ItemImage", imgs[i]);
			map.put("ItemText", titles[i]);
			gridData.add(map);
		}

		GridSimpleAdapter gridAdapter = new GridSimpleAdapter( this,this, gridData,
				R.layout.gridviewadapter, new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText });

		gridView.setAdapter(gridAdapter);

		// The same GridItemClickListener2 handles every cell, so it must map a clicked position
		// back through gridIds.
		gridView.setOnItemClickListener(new GridItemClickListener2(this));
		((ImageView)findViewById(R.id.iv_news)).setOnClickListener(new NewsClickListener(this));
		((ImageView)findViewById(R.id.iv_hot)).setOnClickListener(new HotClickListener(this));
		//右侧菜单按钮
		((ImageButton) findViewById(R.id.rightopenbtn)).setOnClickListener(new RightOpenClickListener(this));
		mainScroll = (ScrollView) findViewById(R.id.mainscro);

		// These four labels are the tab headers of the first pager. selectVp01Tab indexes them 0
		// to 3 in this order.
		vp01Tv01 = (TextView) findViewById(R.id.vp01_tv01);
		vp01Tv02 = (TextView) findViewById(R.id.vp01_tv02);
		vp01Tv03 = (TextView) findViewById(R.id.vp01_tv03);
		vp01Tv04 = (TextView) findViewById(R.id.vp01_tv04);

		vp01Tv01.setOnClickListener(this);
		vp01Tv02.setOnClickListener(this);
		vp01Tv03.setOnClickListener(this);
		vp01Tv04.setOnClickListener(this);

		//设置第一个ViewPager对象
		viewPager1 = (docViewPager) findViewById(R.id.viewpager1);
		// 设置页面监听
		viewPager1.a(new ChangeListener(this));
		getLayoutInflater();
		LayoutInflater inflater = LayoutInflater.from(this);
		// The four pages of the first pager are inflated detached. They are added to viewList in
		// the same order as the tab labels, so tab index equals page index.
		final View view01 = inflater.inflate(R.layout.view01, null);
		final View view02 = inflater.inflate(R.layout.view02, null);
		final View view03 = inflater.inflate(R.layout.view03, null);
		final View view04 = inflater.inflate(R.layout.view04, null);
		//设置各页面里面的item
		this.initServiceItems(view01);
		this.initServiceItems(view02);

		this.initServiceItems(view03);

		this.initServiceItems(view04);
		//将活动的View放到ViewList中
		viewList = new ArrayList();
		viewList.add(view01);
		viewList.add(view02);
		viewList.add(view03);
		viewList.add(view04);

		PageLis3 pg3 = new PageLis3(this);
		// The adapter is set after viewList is fully populated, so the pager sees all four pages
		// from the start.
		viewPager1.a(pg3);

		vp02Tv01 = (TextView) findViewById(R.id.vp02_tv01);
		vp02Tv02 = (TextView) findViewById(R.id.vp02_tv02);
		vp02Tv03 = (TextView) findViewById(R.id.vp02_tv03);

		vp02Tv01.setOnClickListener(this);
		vp02Tv02.setOnClickListener(this);
		vp02Tv03.setOnClickListener(this);

		viewPager2 = (docViewPager) findViewById(R.id.viewpager2);
		// 设置页面监听
		viewPager2.a(new ChangeListener2(this));
		getLayoutInflater();
		inflater = LayoutInflater.from(this);

		final View view21 = inflater.inflate(R.layout.view21, null);
		final View view22 = inflater.inflate(R.layout.view22, null);
		final View view23 = inflater.inflate(R.layout.view23, null);

		viewList2 = new ArrayList();
		// The second pager's pages have no service items. Each page is one clickable view with its
		// own listener.
		view21.setOnClickListener(new Pager2ItemClickListener1(this));
		view22.setOnClickListener(new Pager2ItemClickListener2(this));
		view23.setOnClickListener(new Pager2ItemClickListener3(this));
		viewList2.add(view21);
		viewList2.add(view22);
		viewList2.add(view23);

		PageList4 pg4=new PageList4(this);
		// Three pages, matching the three labels that selectVp02Tab highlights by index 0 to 2.
		viewPager2.a(pg4);

		vp03Tv01 = (TextView) findViewById(R.id.vp03_tv01);
		vp03Tv02 = (TextView) findViewById(R.id.vp03_tv02);

		vp03Tv01.setOnClickListener(this);
		vp03Tv02.setOnClickListener(this);

		viewPager3 = (docViewPager) findViewById(R.id.viewpager3);
		// 设置页面监听
		viewPager3.a(new ChangeListener3(this));
		getLayoutInflater();
		inflater = LayoutInflater.from(this);

		final View view31 = inflater.inflate(R.layout.view31, null);
		final View view32 = inflater.inflate(R.layout.view32, null);

		viewList3 = new ArrayList();
		// The third pager's two pages do get service items, appended after the first pager's
		// twenty.
		this.initServiceItems(view31);

		this.initServiceItems(view32);
		viewList3.add(view31);
		viewList3.add(view32);

		PageList5 pg5=new PageList5(this);
		viewPager3.a(pg5);
		//底部切换按钮
		bottomLl1 = (LinearLayout) findViewById(R.id.bottomll01);
		bottomLl2 = (LinearLayout) findViewById(R.id.bottomll02);
		bottomLl3 = (LinearLayout) findViewById(R.id.bottomll03);

		// The three bottom tabs and four top tabs all route to onClick, which switches on the view
		// id.
		bottomLl1.setOnClickListener(this);
		bottomLl2.setOnClickListener(this);
		bottomLl3.setOnClickListener(this);
		//顶部标签
		LinearLayout ll01 = (LinearLayout) findViewById(R.id.ll01);
		LinearLayout ll02 = (LinearLayout) findViewById(R.id.ll02);
		LinearLayout ll03 = (LinearLayout) findViewById(R.id.ll03);
		LinearLayout ll04 = (LinearLayout) findViewById(R.id.ll04);


		ll01.setOnClickListener(this);
		ll02.setOnClickListener(this);
		ll03.setOnClickListener(this);
		ll04.setOnClickListener(this);
		//获取广告栏标题
		adTitle = (TextView) findViewById(R.id.adtitle);
		//获取屏幕信息
		displayMetrics = new DisplayMetrics();
		// Screen width in pixels drives both the banner height and the scroll targets used in
		// onClick.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		MainActivity.this.topLayout = (RelativeLayout) findViewById(R.id.rltop);
		//顶部广告布局按413:300的宽高比设置大小
        RelativeLayout rlTop=(RelativeLayout) findViewById(R.id.rltop);
		// The banner area is full width with height widthPixels*300/413, using integer division.
		// For example, a width of 1080 gives 324000/413 = 784 pixels.
		LinearLayout.LayoutParams mParam=new LinearLayout.LayoutParams(displayMetrics.widthPixels,
				displayMetrics.widthPixels*300/413);
        rlTop.setLayoutParams(mParam);

		// Four local drawables are the fallback banner images, used when bannerList has no server
		// entries.
		bannerResIds = new int[] { R.drawable.img5,R.drawable.img1,R.drawable.img2,R.drawable.img3};
		initBanners();
		// bannerImages is rebuilt here from bannerResIds, replacing what initBanners just created.
		bannerImages = new ImageView[bannerResIds.length];
		for(int i=0;i<bannerResIds.length;i++)
        {
			bannerImages[i] = new ImageView(this);
			bannerImages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
			bannerImages[i].setImageResource(bannerResIds[i]);
        }
    	bannerPager = (InfiniteLoopViewPager) findViewById(R.id.viewpager);
    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(displayMetrics.widthPixels,
				displayMetrics.widthPixels*500/413);
    	bannerAdapter = new a(new BannerLoader(this));
    	// The banner pager receives refreshHandler, so auto-advance only runs while the handler
    	// has messages queued. onResume starts it and onPause clears it.
    	bannerPager.a(refreshHandler, bannerAdapter);
    	bannerPager.a(new BannerPageChangeListener(this));
	}

	private void checkVersion() {
		// Despite its name, this local carries the operator code when AppConfig.isLogin is true
		// and an empty string otherwise.
		String imei = "";
		if (AppConfig.isLogin)
			imei = AppConfig.operatorCode;
		List param = new ArrayList();
		org.apache.a.h.l param1= new org.apache.a.h.l("info1", "android");
		org.apache.a.h.l param2= new org.apache.a.h.l("in1", imei);
		param.add(param1);
		param.add(param2);
		WebServiceRequest request = new WebServiceRequest(
				"WsswInService", "versionUpdateAndroid",
				"http://203.0.113.10:8080/ydsw_webservice/services/", param, new VersionCheckCallback(this));
		WebServiceHelper.submit(request);
	}

	/**
	 * Sends the same versionUpdateAndroid request as checkVersion. The only difference is that the
	 * reply goes to VersionCheckCallback2, so the two callers can handle the answer differently.
	 */
	final void checkVersionAgain() {
		String imei = "";
		if (AppConfig.isLogin)
			imei = AppConfig.operatorCode;
		List param = new ArrayList();
		org.apache.a.h.l param1= new org.apache.a.h.l("info1", "android");
		org.apache.a.h.l param2= new org.apache.a.h.l("in1", imei);
		param.add(param1);
		param.add(param2);
		WebServiceRequest request = new WebServiceRequest(
				"WsswInService", "versionUpdateAndroid",
				"http://203.0.113.10:8080/ydsw_webservice/services/", param, new VersionCheckCallback2(this));
		WebServiceHelper.submit(request);

	}

	/**
	 * An empty parameter list: getYmxx takes no arguments, and YmxxCallback handles the reply.
	 */
	private void loadYmxx() {
		List param = new ArrayList();
		WebServiceRequest request = new WebServiceRequest("LoginService", "getYmxx", "http://203.0.113.10:8080/ydsw_webservice/services/", param,new YmxxCallback(this));
		WebServiceHelper.submit(request);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The superclass call saves view state first. The two extra keys are then added to the
		// same bundle for onCreate to read.
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
		outState.putString(STATE_CONTENT_TEXT, contentText);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked. A successful result empties gridData, and onResume,
		// which the system calls after onActivityResult, refills it and sets a new adapter.
		switch (resultCode) {
		case RESULT_OK:
			gridData.clear();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back key-down goes to handleBack. Returning false reports the event as not
		// handled.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBack();
			break;
		}
		return false;
	}

	private void handleBack() {
		// First press: sets exitPending, shows a toast and schedules ExitResetTask 2000 ms later.
		// The timer is created lazily and reused for later presses.
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			if (exitTimer == null)
				exitTimer = new Timer();
			exitTimer.schedule(new ExitResetTask(this), 2000);
		} else {
			// A press while exitPending is still set clears the global login flag before
			// finishing, so the next start treats the user as logged out.
			AppConfig.isLogin = false;
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home/up item is consumed here and passed to the drawer. Any other item falls through
		// to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			menuDrawer.j();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Like loadYmxx, submits a parameterless request. TpCallback handles the reply.
	 */
	private void loadTp() {
		ArrayList param = new ArrayList();
		WebServiceRequest request = new WebServiceRequest("LoginService",
				"getTP", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
				new TpCallback(this));
		WebServiceHelper.submit(request);
	}

	@Override
	public void onBackPressed() {
		// While the drawer is open or opening, back only acts on the drawer and the activity
		// stays. In any other state the default back handling runs.
		final int drawerState = menuDrawer.m();
		// 8、4 分别为菜单已打开、正在打开的状态
		if (drawerState == 8
				|| drawerState == 4) {
			menuDrawer.l();
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Bundle keys for the saved state. They only need to stay unique within the bundle and
	 * identical between save and restore.
	 */
	private static final String STATE_SELECTED_POSITION = "net.simonvt.menudrawer.samples.ContentSample.activePosition";

	private static final String STATE_CONTENT_TEXT = "net.simonvt.menudrawer.samples.ContentSample.contentText";


	/**
	 * Registers five items from a page layout: title bt1 to bt5, container rl1 to rl5 and subtitle
	 * sj1 to sj5. The return value is the whole shared list with every page registered so far, not
	 * just this page.
	 */
	public ArrayList initServiceItems(View view) {
		ServiceItemHolder holder=new ServiceItemHolder(this);
		holder.title=(TextView) view.findViewById(R.id.bt1);
		holder.layout=(RelativeLayout) view.findViewById(R.id.rl1);
		holder.subtitle=(TextView) view.findViewById(R.id.sj1);
		serviceItems.add(holder);

		holder=new ServiceItemHolder(this);
		holder.title = (TextView) view.findViewById(R.id.bt2);
		holder.layout=(RelativeLayout) view.findViewById(R.id.rl2);
		holder.subtitle = (TextView) view.findViewById(R.id.sj2);
		serviceItems.add(holder);

		holder=new ServiceItemHolder(this);
		holder.title = (TextView) view.findViewById(R.id.bt3);
		holder.layout=(RelativeLayout) view.findViewById(R.id.rl3);
		holder.subtitle = (TextView) view.findViewById(R.id.sj3);
		serviceItems.add(holder);

		holder=new ServiceItemHolder(this);
		holder.title = (TextView) view.findViewById(R.id.bt4);
		holder.layout=(RelativeLayout) view.findViewById(R.id.rl4);
		holder.subtitle = (TextView) view.findViewById(R.id.sj4);
		serviceItems.add(holder);

		holder=new ServiceItemHolder(this);
		holder.title = (TextView) view.findViewById(R.id.bt5);
		holder.layout=(RelativeLayout) view.findViewById(R.id.rl5);
		holder.subtitle = (TextView) view.findViewById(R.id.sj5);
		serviceItems.add(holder);

		return serviceItems;
	}

	/**
	 * With server banner entries, creates one click-enabled ImageView per entry but sets no image;
	 * the images are left to be filled in elsewhere. With no entries, it falls back to one
	 * ImageView per local drawable.
	 */
	public void initBanners() {
    	int i = 0;
    	if(bannerList.size()!=0)
    	{
    		bannerImages=new ImageView[bannerList.size()];
    		for (; i < bannerList.size(); i++) {
    			bannerImages[i] = new ImageView(this);
    			bannerImages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
    			bannerImages[i].setOnClickListener(new BannerImageClickListener(this));
    		}
    		return;

    	}
    	bannerImages=new ImageView[bannerResIds.length];
		for (; i < bannerResIds.length; i++) {
			bannerImages[i] = new ImageView(this);
			bannerImages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
			bannerImages[i].setImageResource(bannerResIds[i]);
		}

    }

	@Override
	protected void onPause() {
		// Removing every queued message stops the banner auto-advance while the screen is hidden,
		// and isMainActive tells the rest of the app the home screen is not in front.
		super.onPause();
		app.isMainActive = false;
		this.refreshHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onDestroy() {
		// A cancelled Timer cannot schedule again, so the field is also nulled. The pending
		// ExitResetTask is dropped with it.
		if (exitTimer != null) {
			exitTimer.cancel();
			exitTimer = null;
		}
		super.onDestroy();
	}

	/**
	 * Clears the background on all four labels, then highlights only the chosen one. position must
	 * be 0 to 3, otherwise list.get throws.
	 */
	public void selectVp01Tab(int position) {
		ArrayList list=new ArrayList();
		list.add(vp01Tv01);
		list.add(vp01Tv02);
		list.add(vp01Tv03);
		list.add(vp01Tv04);

		for(int i=0;i<4;i++)
		{
			((TextView)list.get(i)).setBackgroundDrawable(null);
		}

		((TextView)list.get(position)).setBackgroundResource(R.drawable.anniu);

	}

	/**
	 * Same pattern for the three labels of the second pager. Valid positions are 0 to 2.
	 */
	public void selectVp02Tab(int position) {
		ArrayList list=new ArrayList();
		list.add(vp02Tv01);
		list.add(vp02Tv02);
		list.add(vp02Tv03);


		for(int i=0;i<list.size();i++)
		{
			((TextView)list.get(i)).setBackgroundDrawable(null);
		}

		((TextView)list.get(position)).setBackgroundResource(R.drawable.anniu);

	}

	/**
	 * Two labels for the third pager. Valid positions are 0 and 1.
	 */
	public void selectVp03Tab(int position) {
		ArrayList list=new ArrayList();
		list.add(vp03Tv01);
		list.add(vp03Tv02);

		for(int i=0;i<list.size();i++)
		{
			((TextView)list.get(i)).setBackgroundDrawable(null);
		}

		((TextView)list.get(position)).setBackgroundResource(R.drawable.anniu);
	}

	public void showNotOpen() {
		// Shows the notice through the base class with a callback bound to this activity and no
		// second action.
		showbuttonAlert("功能暂未启用，敬请期待！",new ShowNotOpenCallback(this),null);
	}

	public void openWebPage(String filepath) {
		// Passes the address to WebViewActivity under the extra key PATH.
		Intent intent = new Intent();
		intent.putExtra("PATH", filepath);
		intent.setClass(context, WebViewActivity.class);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// The content height is measured on each click, so the ll02 and ll03 scroll targets follow
		// the current layout.
		int height=mainScroll.getChildAt(0).getHeight();
		switch (v.getId()) {
		case R.id.vp01_tv01:
			selectVp01Tab(0);
			// Each tab click first moves the highlight and then switches the page, so label index
			// and page index must stay aligned.
			viewPager1.a(0);
			break;
		case R.id.vp01_tv02:
			selectVp01Tab(1);
			viewPager1.a(1);
			break;
		case R.id.vp01_tv03:
			selectVp01Tab(2);
			viewPager1.a(2);
			break;
		case R.id.vp01_tv04:
			selectVp01Tab(3);
			viewPager1.a(3);
			break;
		case R.id.vp02_tv01:
			selectVp02Tab(0);
			viewPager2.a(0);
			break;
		case R.id.vp02_tv02:
			selectVp02Tab(1);
			viewPager2.a(1);
			break;
		case R.id.vp02_tv03:
			selectVp02Tab(2);
			viewPager2.a(2);
			break;
		case R.id.vp03_tv01:
			selectVp03Tab(0);
			viewPager3.a(0);
			break;
		case R.id.vp03_tv02:
			selectVp03Tab(1);
			viewPager3.a(1);
			break;

			case R.id.ll01:
				// featureFlag 1, from the sfqyxw extra, replaces every web-opening tab with the
				// not-yet-enabled notice.
				if (featureFlag == 1) {
					showNotOpen();
				} else {
					// Besides opening the page, restores the default view chosen by startTab: the
					// grid for 4, otherwise the scroll view.
					openWebPage("http://www.portal.example/col/col43725/index.html");
					if (startTab == 4) {

						gridView.setVisibility(View.VISIBLE);
						mainScroll.setVisibility(View.GONE);
					} else {
						mainScroll.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
					selectTopLine(0);
					// Scrolls to the bottom edge of the banner. For example, a width of 1080 gives
					// 784.
					mainScroll.smoothScrollTo(0, displayMetrics.widthPixels*300/413);

					bottomLl1.setBackgroundResource(R.drawable.bottombg);
					bottomLl2.setBackgroundDrawable(null);
					bottomLl3.setBackgroundDrawable(null);
				}
				break;
			case R.id.ll02:
				if (featureFlag == 1) {
					showNotOpen();
				} else {
					openWebPage("http://www.portal.example/");
					if(startTab==4)
					{
						gridView.setVisibility(View.VISIBLE);
						mainScroll.setVisibility(View.GONE);
					}
					else
					{
						mainScroll.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
					selectTopLine(1);
					// Scrolls to one third of the content below the banner, less 5. For example,
					// width 1080 and content height 3184 give 784 + 2400/3 - 5 = 1579.
					mainScroll.smoothScrollTo(0, displayMetrics.widthPixels*300/413+(height-displayMetrics.widthPixels*300/413)/3-5);
					bottomLl1.setBackgroundResource(R.drawable.bottombg);
					bottomLl2.setBackgroundDrawable(null);
					bottomLl3.setBackgroundDrawable(null);
				}
				break;
			case R.id.ll03:
				if (featureFlag == 1) {
					showNotOpen();
				} else {
					openWebPage("http://www.portal.example/col/col43670/index.html");
					if(startTab==4)
					{
						gridView.setVisibility(View.VISIBLE);
						mainScroll.setVisibility(View.GONE);
					}
					else
					{
						mainScroll.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
					selectTopLine(2);
					// Two thirds of the content below the banner. Integer division happens before
					// doubling: 2400/3*2 = 1600, giving 2384 in the same example.
					mainScroll.smoothScrollTo(0, displayMetrics.widthPixels*300/413+(height-displayMetrics.widthPixels*300/413)/3*2);
					bottomLl1.setBackgroundResource(R.drawable.bottombg);
					bottomLl2.setBackgroundDrawable(null);
					bottomLl3.setBackgroundDrawable(null);
				}
				break;
			case R.id.ll04:
				// Not gated by featureFlag: always switches to the menu grid and highlights top
				// indicator 3 and the third bottom tab.
				gridView.setVisibility(View.VISIBLE);
				mainScroll.setVisibility(View.GONE);
				selectTopLine(3);
				bottomLl3.setBackgroundResource(R.drawable.bottombg);
				bottomLl2.setBackgroundDrawable(null);
				bottomLl1.setBackgroundDrawable(null);
				break;
			case R.id.bottomll01:
				if (featureFlag == 1) {
					showNotOpen();
				} else {
					openWebPage("http://interact.portal.example/front/mailpublist.jsp?sysid=003&groupid=0001&sysid1=003&groupid1=0001");
					if(startTab==4)
					{
						gridView.setVisibility(View.VISIBLE);
						mainScroll.setVisibility(View.GONE);
					}
					else
					{
						mainScroll.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
					selectTopLine(0);
					bottomLl1.setBackgroundResource(R.drawable.bottombg);
					bottomLl2.setBackgroundDrawable(null);
					bottomLl3.setBackgroundDrawable(null);
				}
				break;
			case R.id.bottomll02:
				// Only moves the bottom highlight. It does not change which view is shown.
				bottomLl2.setBackgroundResource(R.drawable.bottombg);
				bottomLl1.setBackgroundDrawable(null);
				bottomLl3.setBackgroundDrawable(null);
				break;
			case R.id.bottomll03:
				// Same outcome as ll04, reached from the bottom bar.
				selectTopLine(3);
				bottomLl3.setBackgroundResource(R.drawable.bottombg);
				bottomLl2.setBackgroundDrawable(null);
				bottomLl1.setBackgroundDrawable(null);

				//以下是控制菜单的显示状态
				gridView.setVisibility(View.VISIBLE);
				mainScroll.setVisibility(View.GONE);
				break;
		default:
			break;
		}
	}

	/**
	 * Looks up the four indicators on each call, hides them all, then shows one. position must be
	 * 0 to 3.
	 */
	public void selectTopLine(int position) {
		ImageView imageView1 = (ImageView) findViewById(R.id.top_line1);
		ImageView imageView2 = (ImageView) findViewById(R.id.top_line2);
		ImageView imageView3 = (ImageView) findViewById(R.id.top_line3);
		ImageView imageView4 = (ImageView) findViewById(R.id.top_line4);

		ArrayList<ImageView> list=new ArrayList<ImageView>();
		list.add(imageView1);
		list.add(imageView2);
		list.add(imageView3);
		list.add(imageView4);

		for(int i=0;i<4;i++)
		{
			list.get(i).setVisibility(View.INVISIBLE);
		}

		list.get(position).setVisibility(View.VISIBLE);


	}

	@Override
	protected void onResume() {
		super.onResume();
		// The message is posted after refreshDelay, 2000 ms, so the banner first advances two
		// seconds after the screen returns.
		app.isMainActive = true;
		refreshHandler.sendEmptyMessageDelayed(0, refreshDelay);

		//更新右侧显示的登录账号名称
		if (AppConfig.isLogin) {
			((TextView) rightView.findViewById(R.id.loginname)).setText(AppConfig.loginName);
		} else {
			((TextView) rightView.findViewById(R.id.loginname)).setText("点击登录...");
		}


		// Both lists are cleared first so the rebuild never duplicates entries. Unlike onCreate,
		// id 22 is added here when its switch is on.
		gridData.clear();
        gridIds.clear();
		int gridNum=8;
	    for (int i = 1; i < gridNum; i++)
	    	gridIds.add(i);

	    if (AppConfig.gridItem8Enabled)
			gridIds.add( 8);
		if (AppConfig.gridItem9Enabled)
			gridIds.add( 9);
		if (AppConfig.gridItem10Enabled)
			gridIds.add( 10);
		if (AppConfig.gridItem11Enabled)
			gridIds.add( 11);
		if (AppConfig.gridItem22Enabled)
			gridIds.add( 22);

		String[] titles=new String[gridIds.size()];
		int[] imgs=new int[gridIds.size()];
		for(int i=0;i<gridIds.size();i++)
		{
			titles[i]=MenuItemResources.getTitle((Integer)gridIds.get(i));
			imgs[i]=MenuItemResources.getIcon((Integer)gridIds.get(i));
		}


		for(int i=0;i<gridIds.size();i++)
		{
			HashMap map=new HashMap();
			map.put("ItemImage", imgs[i]);
			map.put("ItemText", titles[i]);
			gridData.add(map);
		}


		// A new adapter is set each time, so cells reflect AppConfig switches changed while the
		// screen was away.
		GridSimpleAdapter gridAdapter = new GridSimpleAdapter( this,this, gridData,
				R.layout.gridviewadapter, new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText });
		gridView.setAdapter(gridAdapter);
	}
}
