/*
 * Runs the app's main screen: a two-page ViewPager with bottom tab buttons, a right-hand
 * MenuDrawer panel of account and app actions, and a grid menu built from menu ids stored per
 * operator in SharedPreferences. onCreate loads cached reminder items, starts a reminder query,
 * attaches the drawer, builds menus and pages, starts two background services and reports device
 * info on first run. Every network method here builds name-value parameters into an
 * HttpRequestTask, runs it on ThreadPoolManager and hands the response to a callback object
 * constructed with this activity. Static AppConfig state (login flag, operator code, feature
 * flags) decides which menus appear, whether update checks run and what the back key does.
 */
package com.belvetro.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldabex.ui.MyProgressBar;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.Md5Hasher;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ServiceOfWarn;
import com.selvotix.utils.SettingsFlags;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.taximage.ServiceOfTaxImage;
import com.belvetro.utils.AppMenuItem;
import com.belvetro.utils.DownloadInfo;
import com.belvetro.utils.MainApplication;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.apache.http.message.BasicNameValuePair;

public class MainActivity_V3 extends BaseActivity {
	MenuDrawer menuDrawer;
	ImageView menuButton;
	Button actionButton;
	private ViewPager viewPager;
	private List<View> pageViews;
	MainPagerAdapter2 pagerAdapter;
	private LayoutInflater inflater;
	private View tzPageView; //页卡1
	private View menusPageView; //页卡2

	private MainPageChangeListener2 pageChangeListener;
	private MenuItemClickListener2 menuItemClickListener;
	TextView titleText;
	private ImageView goButton;

	private GridView rightGridView;
	ArrayList<HashMap<String, Object>> rightMenuItems;
	RightMenuGridAdapter2 rightMenuAdapter;
	/**
	 * Parallel to rightMenuTitles: initRightMenu reads the title at the same index as each icon,
	 * so both arrays must keep the same length and order.
	 */
	private int[] rightMenuIcons = { R.drawable.jcgx, R.drawable.wdxx,
			R.drawable.lxwm, R.drawable.kfly, R.drawable.icon_settings,
			R.drawable.sgly };
	private String[] rightMenuTitles = { "检查更新", "企业消息", "联系我们", "客服留言",
			"设置", "版本说明" };
	private View rightMenuView;
	/**
	 * One button per page, taken from the bottom bar's children starting at child 1; the disabled
	 * button marks the current page.
	 */
	private LinearLayout[] bottomButtons;
	/**
	 * Index of the page whose bottom button is disabled; initBottomBar starts it at 1 to match the
	 * pager's first page.
	 */
	private int currentPage;
	GridView menuGrid;
	MenuGridAdapter gridAdapter;
	/**
	 * Ids shown in the menu grid. loadMenus only appends to it, so callers clear it before
	 * reloading.
	 */
	List<Integer> menuIds = new ArrayList<Integer>();
	int[] menuIcons;
	String[] menuTitles;
	List<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
	private List<Integer> savedMenuIds = new ArrayList<Integer>();
	private Animation pressAnimation;

	static boolean initialized = false;
	NoticeListAdapter2 noticeAdapter;
	List<HashMap<String, Object>> tempItems = new ArrayList<HashMap<String, Object>>();

	Animation rotateClockwise;
	Animation rotateAntiClockwise;

	boolean busy = false;
	GridMenuAdapter2 gridMenuAdapter;
	/**
	 * Stays "0" if the package lookup in onCreate fails.
	 */
	String appVersion = "0";
	private String deviceId = "";
	private boolean hasNotice = false;
	List<String> pendingNames = new ArrayList<String>();

	int count = 0;
	int step = 1;
	boolean loading = false;
	List<String> ids = new ArrayList<String>();

	int pageIndex;
	MyProgressBar progressBar;
	ExecutorService executor;

	Handler updateCheckHandler;
	Handler downloadProgressHandler;
	DownloadInfo downloadInfo;
	ApkDownloadTask downloadTask;
	private TelephonyManager telephonyManager;
	private String imei;
	private String subscriberId;
	DisplayMetrics metrics;

	String cmccPackage = "com.cmcc";
	String floatWindowClass = "com.cmcc.FloatWindowTest";
	boolean enabled = true;
	String storagePath = "";
	int bufferSize = 1024 * 30;

	private String deviceType = "1";// 1表示sim卡,2表示imei
	/**
	 * Copy of AppConfig.reminderItems; loadMenus reads its GWTX and YJTX entries to attach counts
	 * to menu ids 12 and 15.
	 */
	public List<ItemInfo> itemInfos = new ArrayList<ItemInfo>();

	String pendingInfo = "";
	String gzjsFlag, ldpjFlag, dbsxFlag, qxjglFlag, qxjshFlag, gzlcxFlag,
			gzzpFlag, gzrwFlag, kqsbFlag, kqsbshFlag, gzrwshFlag, gzrwtsFlag,
			qdqkcxFlag, zhqueryFlag, qdqtqueyFlag, grczzhqueryFlag;

	String kqssjkFlag, kqjkFlag, qdtjYFlag, qdtjRFlag, gztjYFlag, gztjRFlag, dbsxCount;
	/**
	 * Set by the first back press; a back press while it is still set logs out and ends the
	 * process.
	 */
	boolean exitArmed = false;
	/**
	 * Created lazily on the first back press and reused for later presses; onDestroy cancels it.
	 */
	private Timer exitTimer;

	/**
	 * Out-of-range indices are ignored, e.g. 2 with two pages does nothing.
	 */
	final void setCurrentPage(int index) {
		if(index>=0 && index<pageViews.size())
			viewPager.setCurrentItem(index);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ids.clear();

		// Refilled from the static reminder list before loadMenus runs, so the menu maps get
		// current counts.
		itemInfos.clear();
		if (AppConfig.reminderItems.size() > 0)
			itemInfos.addAll(AppConfig.reminderItems);
		executor = Executors.newSingleThreadExecutor();
		initimageLoader();

		storagePath = StorageUtils.getAvailableStoragePath(context, 10L);
		downloadProgressHandler = new DownloadProgressHandler(this);
		updateCheckHandler = new UpdateCheckHandler(this);
		// Runs before the content view is set; on a TelephonyManager failure it shows an alert
		// whose buttons cancel it or finish the activity.
		queryNewVersion();
		loadAnimations();
		rotateClockwise = AnimationUtils.loadAnimation(context,
				R.anim.rotate_clockwise90);
		rotateAntiClockwise = AnimationUtils.loadAnimation(context,
				R.anim.rotate_anti_clockwise90);

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// The content layout is set through the drawer, so the findViewById calls that follow
		// resolve views inside R.layout.mainactivity_v3.
		menuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.BEHIND, Position.RIGHT, MenuDrawer.MENU_DRAG_CONTENT);
		menuDrawer.setContentView(R.layout.mainactivity_v3);
		// 获取菜单按钮
		menuButton = (ImageView) findViewById(R.id.iv_menuright);

		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		// Width equals the full screen width, so the opened panel covers the whole screen
		// horizontally.
		menuDrawer.setMenuSize(metrics.widthPixels);
		loadMenus();
		// initPages needs menuButton, found above, and the layout set on the drawer.
		initPages();

		try {
			appVersion = getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		// getDeviceId can throw; the finally block replaces a null or empty id with "1", so
		// submitDeviceInfo never receives an empty id.
		try {
			deviceId = ((TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (deviceId == null || "".equals(deviceId)) {
				deviceId = "1";
			}
		}

		startService(new Intent(context, ServiceOfWarn.class));
		Intent serviceOfTaxImage = new Intent(context,
				ServiceOfTaxImage.class);
		// Checked before the image service starts; when offline isNetworkAvailable also shows a
		// toast.
		AppConfig.connected = isNetworkAvailable();
		startService(serviceOfTaxImage);

		SharedPreferences userDetails = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The flag defaults to true and is written false before the report is sent, so the report
		// is attempted once per install even if the request fails.
		boolean firstTime = userDetails.getBoolean("first_time", true);
		Log.i("firstTime", firstTime + "");
		if (firstTime) {
			SharedPreferences.Editor edit = userDetails.edit();
			edit.putBoolean("first_time", false);
			edit.commit();
			submitDeviceInfo(appVersion, deviceId);
		}

		if (AppConfig.isLoggedIn && AppConfig.gestureLockOn)
			((MainApplication) getApplicationContext()).setReady(true);

		// Update checks run only for logged-in users; a later login triggers one from
		// onActivityResult.
		if (AppConfig.isLoggedIn)
			checkUpdate();
	}

	private void loadAnimations() {
		pressAnimation = AnimationUtils.loadAnimation(context,
				R.anim.press_center_downandup);
	}

	/**
	 * Builds the right panel, drawer listeners and both pages. menuItemClickListener must exist
	 * before initBottomBar attaches it to the tab buttons.
	 */
	private void initPages() {
		
		initRightMenu();
		menuDrawer.setOnInterceptMoveEventListener(new MenuTouchFilter(this));

		menuDrawer.setOnDrawerStateChangeListener(new DrawerStateListener(this));
		menuButton.setOnClickListener(new ActionClickListener(this));
		
		pageViews = new ArrayList<View>();
		inflater = LayoutInflater.from(this);

		tzPageView = inflater.inflate(R.layout.main_tz, null);
		pageViews.add(tzPageView);


		menusPageView = inflater.inflate(R.layout.main_menus, null);
		pageViews.add(menusPageView);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new MainPagerAdapter2(this, pageViews);

		viewPager.setAdapter(pagerAdapter); 
		// Opens on page 1, the menus page, matching currentPage = 1 in initBottomBar.
		viewPager.setCurrentItem(1);
		pageChangeListener = new MainPageChangeListener2(this);
		viewPager.setOnPageChangeListener(pageChangeListener);
		menuItemClickListener = new MenuItemClickListener2(this);

		initBottomBar();
	}

	/**
	 * Inflates the drawer panel. The title shows the user name when logged in, otherwise a login
	 * prompt; LoginOrUserInfoListener handles its clicks.
	 */
	private void initRightMenu() {
		rightMenuView = LayoutInflater.from(context).inflate(
				R.layout.main_right, null);

		titleText = (TextView) rightMenuView.findViewById(R.id.tv_title);

		if (AppConfig.isLoggedIn) {
			titleText.setText(AppConfig.userName);

		} else {
			titleText.setText("点击登录...");

		}
		titleText.setOnClickListener(new LoginOrUserInfoListener(this));

		goButton = (ImageView) rightMenuView.findViewById(R.id.iv_go);
		goButton.setOnClickListener(new UserInfoClickListener2(this));

		rightGridView = (GridView) rightMenuView.findViewById(R.id.gv_right);

		rightMenuItems = new ArrayList<HashMap<String, Object>>();
		// One map per icon, keyed ItemImage and ItemText to match the from-keys given to the
		// adapter below.
		for (int i = 0; i < rightMenuIcons.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", rightMenuIcons[i]);
			map.put("ItemText", rightMenuTitles[i]);
			rightMenuItems.add(map);
		}

		// 生成适配器，数组===》ImageItem
		rightMenuAdapter = new RightMenuGridAdapter2(
				this,
				context,
				rightMenuItems,// 数据源
				R.layout.rightmenugridviewadapter,// 显示布局
				new String[] { "ItemImage", "ItemText" }, // 数据源的属性字段
				new int[] { R.id.ItemImage, R.id.ItemText });
		// 添加并且显示
		rightGridView.setAdapter(rightMenuAdapter);
		rightGridView.setOnItemClickListener(new MenuItemClickListener(this));
		ImageView close = (ImageView) rightMenuView.findViewById(R.id.iv_left);
		close.setOnClickListener(new PanelCloseListener(this));
		// Installs the panel as the drawer's menu view; this must follow setContentView on the
		// drawer in onCreate.
		menuDrawer.setMenuView(rightMenuView);
	}

	/**
	 * Child 0 of the bottom bar is skipped, so child i+1 becomes the button for page i. Each
	 * button's tag holds its page index, letting the one shared listener tell the tabs apart.
	 */
	private void initBottomBar() {
		LinearLayout bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
		bottomButtons = new LinearLayout[pageViews.size()];

		for (int i = 0; i < pageViews.size(); i++) {
			bottomButtons[i] = (LinearLayout) bottomBar.getChildAt(i + 1);
			bottomButtons[i].setEnabled(true);
			bottomButtons[i].setOnClickListener(menuItemClickListener);
			bottomButtons[i].setTag(i);
		}
		currentPage = 1;
		bottomButtons[currentPage].setEnabled(false);
		LinearLayout more = (LinearLayout) findViewById(R.id.ll_xwzx);
		more.setOnClickListener(new OpenWebsiteListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// AppConfig.running is cleared on every back press, including the first one that only
		// shows the toast.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AppConfig.running = false;
			handleBackPress();
		}
		return false;
	}

	/**
	 * Two-press exit: the first press arms exitArmed, shows a toast and schedules ResetFlagTask2
	 * after 2000 ms; a second press while armed logs out, finishes and calls System.exit.
	 */
	private void handleBackPress() {
		if (!exitArmed) {
			exitArmed = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// 2秒内恢复
			if (exitTimer == null)
				exitTimer = new Timer();
			exitTimer.schedule(new ResetFlagTask2(this), 2000);
		} else {
			AppConfig.isLoggedIn = false;
			finish();
			System.exit(0);
		}
	}
	
	/**
	 * Ignores out-of-range indices and the current page. Moving from page 1 to page 0 disables
	 * button 0, re-enables button 1 and sets currentPage to 0.
	 */
	final void updateBottomSelection(int currentIndex) {
		if (currentIndex < 0 || currentIndex > pageViews.size() - 1)
			return;
		if (currentPage == currentIndex)
			return;

		bottomButtons[currentIndex].setEnabled(false);
		bottomButtons[currentPage].setEnabled(true);
		currentPage = currentIndex;
	}

	final void updateActionButton() {
		if (AppConfig.isLoggedIn) {
			actionButton.setVisibility(View.VISIBLE);
		} else {
			actionButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the string saveMenuOrder wrote to the operator's preferences and parses each OBJ
	 * block's menu value as an int; a non-numeric value makes Integer.parseInt throw.
	 */
	final List<Integer> readSavedMenuIds() {
		List<Integer> savedMenuIds = new ArrayList<Integer>();
		String menuXml = "";
		SharedPreferences shareRef = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);

		menuXml = shareRef.getString("menus", "");
		List<String> strs = new ArrayList<String>();
		strs.addAll(ResponseParser.getObjects(menuXml));

		for (int i = 0; i < strs.size(); i++) {
			savedMenuIds.add(Integer.parseInt(ResponseParser.getValue("menu",
					strs.get(i))));
		}

		return savedMenuIds;

	}

	/**
	 * Three cases. Logged out: [1, 4, 7]. Logged in with a saved order: the saved ids after
	 * SettingsFlags.removeDisabledFeatures, with enabled feature ids moved to the front. Logged in
	 * with nothing saved: enabled feature ids, then 1, 4, 7. Id 13 is then appended in every case.
	 */
	private void loadMenus() {
		String menuXml = "";

		SharedPreferences shareRef = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);

		menuXml = shareRef.getString("menus", "");
		List<Integer> ids = new ArrayList<Integer>();

		if (!AppConfig.isLoggedIn) {
			ids.add(1);
			ids.add(4);
			ids.add(7);


		} else if (menuXml != null && !menuXml.equals("")) {
			ids = SettingsFlags.removeDisabledFeatures(readSavedMenuIds());

			List<Integer> customMenu = new ArrayList<Integer>();

			// 先将这些选项从列表中去掉
			if (AppConfig.showFeature9) {
				// new Integer removes by value, not by index; the plain int overload would remove
				// position 9.
				ids.remove(new Integer(9));
			}
			if (AppConfig.showFeature12) {
				ids.remove(new Integer(12));
			}
			if (AppConfig.showFeature14) {
				ids.remove(new Integer(14));
			}
			if (AppConfig.showFeature11) {
				ids.remove(new Integer(11));
			}
			if (AppConfig.showFeature24) {
				ids.remove(new Integer(24));
			}
			// Example: saved [3, 9, 5] with only showFeature9 on becomes customMenu [3, 5], then
			// ids [9, 3, 5].
			customMenu.addAll(ids);
			ids.clear();
			// 接着将删除的选项重新加入
			if (AppConfig.showFeature9) {
				ids.add(9);
			}
			if (AppConfig.showFeature12) {
				ids.add(12);
			}
			if (AppConfig.showFeature14) {
				ids.add(14);
			}
			if (AppConfig.showFeature11) {
				ids.add(11);
			}
			if (AppConfig.showFeature24) {
				ids.add(24);
			}
			ids.addAll(customMenu);

		} else {
			ids.add(1);
			ids.add(4);
			ids.add(7);
			List<Integer> customMenu = new ArrayList<Integer>();
			customMenu.addAll(ids);
			ids.clear();
			// 接着将删除的选项重新加入
			if (AppConfig.showFeature9) {
				ids.add(9);
			}
			if (AppConfig.showFeature12) {
				ids.add(12);
			}
			if (AppConfig.showFeature14) {
				ids.add(14);
			}
			if (AppConfig.showFeature11) {
				ids.add(11);
			}
			if (AppConfig.showFeature24) {
				ids.add(24);
			}
			ids.addAll(customMenu);
		}
		// Saved before 13 is appended, so 13 never enters the stored order and is not duplicated
		// on the next read.
		if (AppConfig.isLoggedIn)
			saveMenuOrder(ids);
		menuIds.addAll(ids);
		menuIds.add(13);

		// 根据id加载菜单项图标
		menuIcons = new int[menuIds.size()];
		menuTitles = new String[menuIds.size()];
		for (int i = 0; i < menuIds.size(); i++) {
			menuIcons[i] = AppMenuItem.getIconRes(menuIds.get(i));
			menuTitles[i] = AppMenuItem.getTitle(menuIds.get(i));

		}
		menuItems.clear();

		for (int i = 0; i < menuIds.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", menuIcons[i]);
			map.put("ItemText", menuTitles[i]);
			map.put("id", menuIds.get(i));
			// Ids 12 and 15 get SFXJL and SL from the reminder item with id GWTX or YJTX; if
			// several match, the last one wins.
			if (menuIds.get(i) == 12) {
				for (int index = 0; index < itemInfos.size(); index++) {
					if (itemInfos.get(index).getId().equalsIgnoreCase("GWTX")) {
						map.put("SFXJL", itemInfos.get(index).getSite());
						map.put("SL", itemInfos.get(index).getTime());
					}
				}
			}
			if (menuIds.get(i) == 15) {
				for (int index = 0; index < itemInfos.size(); index++) {
					if (itemInfos.get(index).getId().equalsIgnoreCase("YJTX")) {
						map.put("SFXJL", itemInfos.get(index).getSite());
						map.put("SL", itemInfos.get(index).getTime());
					}
				}

			}
			menuItems.add(map);
		}

	}

	/**
	 * Sends the platform and operator code; UpdateCheckCallback2 handles the reply. The user code
	 * is empty when logged out.
	 */
	private void checkUpdate() {
		String yhdm = "";
		if (AppConfig.isLoggedIn)
			yhdm = AppConfig.operatorCode;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", "android"));// 所属平台
		params.add(new BasicNameValuePair("in1", yhdm));// 用户代码

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"versionUpdateAndroid", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UpdateCheckCallback2(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Same request as checkUpdate, but its reply goes to VersionCheckCallback2.
	 */
	final void checkVersionPrompt() {
		String yhdm = "";
		if (AppConfig.isLoggedIn)
			yhdm = AppConfig.operatorCode;
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", "android"));// 所属平台
		params.add(new BasicNameValuePair("in1", yhdm));// 用户代码

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"versionUpdateAndroid", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new VersionCheckCallback2(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * Builds the device identity for the reminder query: imei falls back to the operator code when
	 * the device id is null. Without an IMSI, sblx becomes "2" and imsi becomes operatorCode-imei,
	 * e.g. "U1-8600" for operator "U1" and IMEI "8600"; with an IMSI, sblx is "1".
	 */
	private void queryNewVersion() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("CZRYDM", AppConfig.operatorCode));

		try {
			telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// 取得当前用户IMEI号码
			imei = telephonyManager.getDeviceId();
			if (imei == null) {
				imei = AppConfig.operatorCode;
			}
		} catch (Exception e) {
			showbuttonAlert("登录需要读取手机状态，请开启！",
					new CancelDialogListener(this), new FinishActivityListener(this));
		}
		params.add(new BasicNameValuePair("imei", imei));

		try {
			telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			subscriberId = telephonyManager.getSubscriberId();
		} catch (Exception e) {
		}

		// 如果sim卡不支持用imsi号用imei号代替
		if (subscriberId == null || "".equals(subscriberId)) {
			deviceType = "2";
			subscriberId = AppConfig.operatorCode + "-" + imei;
		} else {
			deviceType = "1";
		}

		params.add(new BasicNameValuePair("imsi", subscriberId));// IMSI
		params.add(new BasicNameValuePair("sblx", deviceType));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"queryNewV2", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ReminderCountCallback(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * Shows the common dialog before the request; SzrsLoginCallback receives the reply.
	 */
	final void querySzrsCheck() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));

		HttpRequestTask task = new HttpRequestTask("RstxService",
				"queryszrscsh", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SzrsLoginCallback(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Passes filePath as a package name to getPackageInfo; any exception is logged and null is
	 * returned.
	 */
	public PackageInfo getApkPackageInfo(Context context, String filePath) {
		PackageInfo info = null;
		try {
			PackageManager pm = context.getPackageManager();
			info = pm.getPackageInfo(filePath, 16384);

		} catch (Exception e) {
			Log.e("getApkPackageInfo", e.getMessage());
		}

		return info;
	}

	/**
	 * True when the package named by cmccPackage is not installed or downloadInfo is null.
	 * Otherwise the version is taken from the download file name between the first "_" and the
	 * last ".", e.g. "app_2.3.1.apk" gives "2.3.1", and compared part by part with the installed
	 * version. Against installed "2.4.0", 3 < 4 gives true; against "2.2.0", 3 > 2 gives false.
	 * Equal versions or different part counts give true.
	 */
	public boolean needsUpdate() {
		boolean ret = false;

		PackageInfo info = getApkPackageInfo(context, cmccPackage);
		if (info != null) {
			if (downloadInfo != null) {
				ret = true;
				String downVersionName = downloadInfo.getFileName().split("_")[1];
				downVersionName = downVersionName.substring(0,
						downVersionName.lastIndexOf("."));
				String[] downVersions = downVersionName.split("\\.");
				String[] versions = info.versionName.split("\\.");

				if (downVersions != null && downVersions.length > 0
						&& versions != null && versions.length > 0
						&& versions.length == downVersions.length) {
					for (int i = 0; i < versions.length; i++) {
						int downV = Integer.parseInt(downVersions[i]);
						int v = Integer.parseInt(versions[i]);
						if (downV < v) {
							ret = true;
							break;
						} else if (downV > v) {
							ret = false;
							break;
						}
					}
				}
			}

			else {
				ret = true;
			}

		} else {
			ret = true;
		}

		return ret;
	}

	/**
	 * True as soon as any network reports CONNECTED; otherwise shows a toast and returns false.
	 */
	public boolean isNetworkAvailable() {
		Context context = this.getApplicationContext();
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = connectivity.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		Toast.makeText(this, "请链接网络！", Toast.LENGTH_LONG).show();
		return false;
	}

	/**
	 * Collects the names of all installed packages and checks whether pkgName is among them.
	 */
	public boolean isPackageInstalled(Context context, String pkgName) {
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> list = pm.getInstalledPackages(0);
		List<String> pkgs = new ArrayList<String>();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				PackageInfo pkg = list.get(i);
				pkgs.add(pkg.packageName);
			}
		}
		if (pkgs.contains(pkgName)) {
			return true;
		}
		return false;
	}

	/**
	 * Sends the page number as info4, AppConfig.appType as info3 and a fixed 15 as info5;
	 * NoticeListCallback2 handles the reply.
	 */
	final void fetchNotices(int page) {
		loading = true;
		if (loading)
			showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", ""));
		params.add(new BasicNameValuePair("info2", ""));
		params.add(new BasicNameValuePair("info3", AppConfig.appType));
		params.add(new BasicNameValuePair("info4", page + ""));
		params.add(new BasicNameValuePair("info5", "15"));

		HttpRequestTask task = new HttpRequestTask("WsswInService", "getTzgg1",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new NoticeListCallback2(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Hashes the new password with Md5Hasher and sends it as pwd along with the user name and
	 * operator code; SzrsLoginCallback2 handles the reply.
	 */
	final void updatePassword(String username, String newPwd) {
		showCommonDialog();

		Md5Hasher md5Hasher = new Md5Hasher();
		String hashedPwd = md5Hasher.md5Hex(newPwd);

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("bzxx", newPwd));
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("username", username));
		params.add(new BasicNameValuePair("pwd", hashedPwd));

		HttpRequestTask task = new HttpRequestTask("RstxService",
				"updateszrsyhmm", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SzrsLoginCallback2(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Sends the notice id as info1; DeleteResultCallback handles the reply.
	 */
	final void deleteNotice(String id) {
		loading = true;
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", id));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"deleteTzggxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new DeleteResultCallback(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Reports the version, device id and platform, with in3 fixed to "N"; called only on first run
	 * from onCreate.
	 */
	private void submitDeviceInfo(String version, String imei) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", version));
		params.add(new BasicNameValuePair("in1", imei));
		params.add(new BasicNameValuePair("in2", "android"));// 所属平台
		params.add(new BasicNameValuePair("in3", "N"));

		HttpRequestTask task = new HttpRequestTask("LoginService", "countjlxx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new DeviceInfoCallback(this));

		Log.i("提交设备信息", "version" + version + "imei" + imei);
		ThreadPoolManager.execute(task);
	}

	/**
	 * Writes the order as concatenated blocks, e.g. [9, 1] becomes
	 * "<OBJ><menu>9</menu></OBJ><OBJ><menu>1</menu></OBJ>", under key "menus" in a preferences
	 * file named by the operator code, so each operator keeps a separate order; commit writes
	 * synchronously.
	 */
	final void saveMenuOrder(List<Integer> menuOrder) {
		String menuXml = "";
		for (int i = 0; i < menuOrder.size(); i++) {
			menuXml = menuXml + "<OBJ><menu>" + menuOrder.get(i) + "</menu></OBJ>";
		}
		SharedPreferences shareRef = context.getSharedPreferences(
				AppConfig.operatorCode, Context.MODE_PRIVATE);
		SharedPreferences.Editor editMenuInfo = shareRef.edit();
		editMenuInfo.putString("menus", menuXml);
		editMenuInfo.commit();
	}

	/**
	 * Maps GN_DM, GN_MC, SFXJL and SL of each response object to id, title, site and time;
	 * loadMenus later reads the site and time values.
	 */
	final List<ItemInfo> parseItemInfos(List<String> strs) {
		List<ItemInfo> menuItems = new ArrayList<ItemInfo>();
		for (int i = 0; i < strs.size(); i++) {
			ItemInfo item = new ItemInfo();
			item.setId(ResponseParser.getValue("GN_DM", strs.get(i)));
			item.setTitle(ResponseParser.getValue("GN_MC", strs.get(i)));
			item.setSite(ResponseParser.getValue("SFXJL", strs.get(i)));
			item.setTime(ResponseParser.getValue("SL", strs.get(i)));
			menuItems.add(item);
		}
		return menuItems;
	}

	/**
	 * Sends the code as in0; PermissionResultCallback receives the reply.
	 */
	final void querySssrSubPermissions(String code) {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", code));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"getSssrSubGnQx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new PermissionResultCallback(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Sends code and subCode as in0 and in1; RouteResultCallback receives the reply.
	 */
	final void querySubPermissions(String code, String subCode) {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", code));
		params.add(new BasicNameValuePair("in1", subCode));

		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"getSubGnQx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new RouteResultCallback(this));

		ThreadPoolManager.execute(task);
	}

	/**
	 * Rebuilds the menus after any child activity returns. Reminder items are replaced only when
	 * the static list is non-empty, and menuIds is cleared first because loadMenus appends to it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (AppConfig.reminderItems.size() > 0) {
			itemInfos.clear();
			itemInfos.addAll(AppConfig.reminderItems);
		}

		menuIds.clear();
		menuItems.clear();
		loadMenus();

		if (gridAdapter != null)
			gridAdapter.notifyDataSetChanged();

		// Request 103 returning 104 is treated as a completed login: show the user name and check
		// for updates.
		if (requestCode == 103 && resultCode == 104) {
			if (AppConfig.isLoggedIn) {
				titleText.setText(AppConfig.userName);
				checkUpdate();
			}
		}

		if (requestCode == 107) {
			if (resultCode == RESULT_OK) {
				setCurrentPage(1);
			}
		}
	}

	/**
	 * A logged-out user is always sent back to page 1, and result 104 is set on every resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!AppConfig.isLoggedIn)
			setCurrentPage(1);
		setResult(104);
	}


	@Override
	protected void onDestroy() {
		// Cancelling the timer stops a pending flag reset from running after the activity is
		// destroyed.
		if (exitTimer != null) {
			exitTimer.cancel();
			exitTimer = null;
		}
		super.onDestroy();
		AppConfig.running = false;
	}
}
