/*
 * Main screen holding a three-page ViewPager with a matching bottom tab bar, plus a right-side
 * MenuDrawer that covers the full width. It also builds the home grid of feature menus from the
 * login state and a per-operator saved list. onCreate sends the unread-message query, attaches the
 * drawer, runs loadMenus and then initViews, reads the version name and device id, starts two
 * services, submits device info once per install, and checks for updates. Each network call is an
 * HttpRequestTask queued on ThreadPoolManager, and its callback object receives this activity.
 * loadMenus appends to menuIds, so menuIds must be cleared before a rebuild, as onActivityResult
 * does.
 */
package com.belvetro.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ServiceOfWarn;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.belvetro.taximage.ServiceOfTaxImage;
import com.belvetro.utils.HomeMenuItem;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.simonvt.menudrawer.MenuDrawer;

import org.apache.http.message.BasicNameValuePair;

public class MainActivity_V2 extends BaseActivity{
	// App版本号
	String appVersion = "0";
	// 手机IMEI号
	private String imei = "";
	/**
	 * Drawer icons, paired by index with rightMenuTitles. initRightMenu loops over this array's
	 * length and indexes the titles with it, so both arrays must keep the same length.
	 */
	private int[] rightMenuIcons = {R.drawable.jcgx,
			R.drawable.sgly, R.drawable.lxwm, R.drawable.kfly,R.drawable.jcgx};
	private String[] rightMenuTitles = { "检查更新","企业消息", "联系我们", "客服留言", "修改密码"};
	/**
	 * Ordered ids of the home-grid menus, filled by loadMenus. loadMenus only appends to it, so
	 * any caller that reloads clears it first.
	 */
	List<Integer> menuIds = new ArrayList<Integer>();
	int[] menuIcons;
	String[] menuTitles;
	/**
	 * Grid rows for menuAdapter. Each map holds ItemImage, ItemText and id, and ids 12 and 15 also
	 * get SFXJL and SL copied from menuItems.
	 */
	List<HashMap<String, Object>> menuItemData = new ArrayList<HashMap<String,Object>>();

	MenuDrawer menuDrawer;
	ImageView menuRightButton;

	GridView menuGrid;
	GridMenuAdapter menuAdapter;
	private boolean pendingFlag = false;
	private boolean stateFlag = false;
	/**
	 * 右侧拉出菜单相关变量
	 */
	private View rightMenuView;
	private GridView rightGridView;
	ArrayList<HashMap<String, Object>> rightMenuItems;
	private RightMenuGridAdapter rightMenuAdapter;
	TextView titleView;
	private ImageView goButton;

	private ViewPager viewPager;
	private List<View> pageViews;
	private View webViewPage,tzPage;
	View menusPage;
	private MainPagerAdapter pagerAdapter;
	private MainPageChangeListener pageChangeListener;

	private LinearLayout[] bottomTabs;
	private TabClickListener bottomClickListener;
	/**
	 * Index of the page whose bottom tab is disabled, which marks it as selected. initBottomBar
	 * starts it at 2.
	 */
	private int currentPage;
	
	
	private LayoutInflater inflater;

	Animation rotateClockwise;
	Animation rotateAntiClockwise;
	
	DisplayMetrics displayMetrics;
	
	Button logoutButton;
	// 用于放所有要显示的功能的自定义结构体
	public List<ItemInfo> menuItems = new ArrayList<ItemInfo>();
	
	List<String> unusedNames = new ArrayList<String>();
	int selectedCount=0;
	
	NoticeListAdapter bottomAdapter;
			int defaultPage=1;
		
			// 是否正在加载
			boolean loading;

		List<String> clearedNames = new ArrayList<String>();
	/**
	 * Rebuilds menu state whenever a child activity returns. Request 103 with result 104 (the code
	 * OrganizationInfo sets in onDestroy) also refreshes the drawer title and reruns the version
	 * check, but only while logged in.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// 登录成功后，更新右侧菜单标题
		if(requestCode==103&&resultCode==104){
			if(AppConfig.isLoggedIn){
				titleView.setText(AppConfig.userName);
				//登录操作成功后，重新检查版本更新。
				checkVersion();
			}
		}
		
		// menuItems is replaced only when reminderItems has entries. An empty list keeps the
		// previous values, so the badges on ids 12 and 15 keep their last data.
		if(AppConfig.reminderItems.size()>0){
			menuItems.clear();
			menuItems.addAll(AppConfig.reminderItems);
		}
		// Without this clear, loadMenus would append a second copy of every id, plus another 13,
		// to the grid.
		menuIds.clear();
		menuItemData.clear();
		loadMenus();
		menuAdapter.notifyDataSetChanged();
		//登录过后显示注销按钮
		updateLogoutButton();
		//刷新通知列表
		bottomAdapter.notifyDataSetChanged();
	}
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		// All setup after super runs inside one try block, so an exception at any step skips every
		// later step, including the services and the version check.
		super.onCreate(savedInstanceState);
		
		try {
		// These start empty, so the first loadMenus adds no SFXJL or SL values. queryNewMessages
		// is sent before the drawer exists, so its callback may run before or after the views are
		// built.
		clearedNames.clear();
			menuItems.clear();	
		// 第一次进入主界面就 查询新消息提示
			queryNewMessages();
			
			placeholder();
			//初始化旋转动画
	    rotateClockwise = AnimationUtils.loadAnimation(context,
				R.anim.rotate_clockwise90);
	    rotateAntiClockwise = AnimationUtils.loadAnimation(context,
		R.anim.rotate_anti_clockwise90);	    
	    displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);            
		// The drawer slides in from the right behind the content. setMenuSize uses widthPixels, so
		// displayMetrics must be filled before this point.
		menuDrawer = 
		 MenuDrawer.attach(this,
	 MenuDrawer.Type.BEHIND,net.simonvt.menudrawer.Position.RIGHT, MenuDrawer.MENU_DRAG_CONTENT);
		// The layout is set through the drawer rather than the activity, and findViewById for
		// iv_menuright only finds the view after this call.
		menuDrawer.setContentView(R.layout.mainactivity_v2);
		menuRightButton = (ImageView) findViewById(R.id.iv_menuright);
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuSize(displayMetrics.widthPixels);
		// loadMenus runs before initViews, so menuItemData is already filled when the pages are
		// inflated.
		loadMenus();
		initViews();	
		try {
			// If the package lookup fails, appVersion keeps its initial value "0".
			PackageInfo pi = getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			appVersion = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		// 得到手机IMEI号
		try {
			// getDeviceId may return null or throw, for example a SecurityException when the
			// permission is missing. The finally block replaces a null or empty result with "1",
			// so imei is never empty after this.
			TelephonyManager tm = (TelephonyManager) this.getSystemService("phone");
			imei = tm.getDeviceId();
		} catch (Exception e) {
		
		} finally {
			if (imei == null || "".equals(imei)) {
				imei = "1";
			}
		}
		//启动预警通知服务
		startService(new Intent(context,ServiceOfWarn.class));
		//启动税单图片同步服务
		startService(new Intent(context,ServiceOfTaxImage.class));
		
		// 第一次进应用，提交手机信息到服务器
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// A missing key defaults to true, so a fresh install submits device info. The flag is
		// committed as false before the request is sent, so the submit happens at most once even
		// if the request fails.
		boolean firstTime = sharedPref.getBoolean("first_time", true);
		Log.i("firstTime", firstTime+"");
		if (firstTime) {
			SharedPreferences.Editor e = sharedPref.edit();
			e.putBoolean("first_time", false);
			e.commit();
			submitDeviceInfo(appVersion, imei);
		}
		checkVersion();
		} catch (Exception e) {
		}
	}

	/**
	 * Pages are added in the order web view, tz, menus, so indices 0, 1 and 2 map to those
	 * layouts. setCurrentItem(2) opens the menus page to match currentPage in initBottomBar.
	 * bottomClickListener has to exist before initBottomBar attaches it to each tab.
	 */
	private void initViews() {
		// 初始化右侧菜单
		initRightMenu();
		menuDrawer.setOnInterceptMoveEventListener(new MenuDrawerSeekBarFilter(this));
		
		menuDrawer.setOnDrawerStateChangeListener(new MenuDrawerStateListener(this));

		menuRightButton.setOnClickListener(new MenuButtonClickListener(this));

		// 初始化页面
		pageViews = new ArrayList<View>();
		inflater = LayoutInflater.from(MainActivity_V2.this);
				
		webViewPage = inflater.inflate(R.layout.main_webview, null);
		pageViews.add(webViewPage);
		
		tzPage=inflater.inflate(R.layout.main_tz, null);
		pageViews.add(tzPage);
		
		menusPage = inflater.inflate(R.layout.main_menus, null);		
		pageViews.add(menusPage);
		

		// 设置页面内容适配器
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new MainPagerAdapter(MainActivity_V2.this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(2);
		// 设置page切换监听器
		pageChangeListener = new MainPageChangeListener(MainActivity_V2.this);
		viewPager.setOnPageChangeListener(pageChangeListener);

		bottomClickListener = new TabClickListener(MainActivity_V2.this);
		initBottomBar();
		
	}
	/**
	 * 初始化右侧菜单
	 */
	private void initRightMenu() {
		rightMenuView = LayoutInflater.from(context).inflate(R.layout.main_right, null);
		titleView=(TextView)rightMenuView.findViewById(R.id.tv_title);
		// The drawer header shows the user name when logged in and a login prompt otherwise.
		// onActivityResult rewrites it after a successful login.
		if(AppConfig.isLoggedIn)
		titleView.setText(AppConfig.userName);
		else
		titleView.setText("点击登录...");
		titleView.setOnClickListener(new LoginOrUserInfoClickListener(this));				
		goButton = (ImageView) rightMenuView.findViewById(R.id.iv_go);
		goButton.setOnClickListener(new UserInfoClickListener(this));
		rightGridView = (GridView) rightMenuView.findViewById(R.id.gv_right);

		// The ItemImage and ItemText keys line up, in order, with R.id.ItemImage and R.id.ItemText
		// in the adapter's from/to arrays.
		rightMenuItems = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < rightMenuIcons.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", rightMenuIcons[i]);
			map.put("ItemText", rightMenuTitles[i]);
			rightMenuItems.add(map);
		}

		rightMenuAdapter = new RightMenuGridAdapter(MainActivity_V2.this, context,
				rightMenuItems, R.layout.rightmenugridviewadapter,
				new String[] { "ItemImage", "ItemText" }, new int[] {
						R.id.ItemImage, R.id.ItemText });
		rightGridView.setAdapter(rightMenuAdapter);

		rightGridView.setOnItemClickListener(new MainMenuItemClickListener(MainActivity_V2.this));
		
		ImageView left=(ImageView) rightMenuView.findViewById(R.id.iv_left);
		left.setOnClickListener(new DrawerCloseClickListener(MainActivity_V2.this));
		
		// 将右侧菜单添加到菜单抽屉中
		menuDrawer.setMenuView(rightMenuView);
		
	}
	
	/**
	 * 加载通知显示列表
	 * @param page 页面索引
	 */
	final void loadNotices(int page) {
		// Sets loading and shows the common dialog before the request is queued. The page argument
		// is sent as decimal text in info4, for example page 3 becomes "3".
		loading = true;
		// 显示页面加载图标
		showCommonDialog();
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", ""));
		params.add(new BasicNameValuePair("info2", ""));
		params.add(new BasicNameValuePair("info3", AppConfig.appType));
		params.add(new BasicNameValuePair("info4", page + ""));
		params.add(new BasicNameValuePair("info5", "15"));
		//启动网络请求线程
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"getTzgg1",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new NoticeListCallback(MainActivity_V2.this)));
	}
	
	
	
	
	/**
	 * 设置页面
	 * @param index
	 */
	void setPage(int index) {
		// Indices outside 0 to pageViews.size()-1 are ignored, so with three pages only 0, 1 and 2
		// switch the pager.
		if (index < 0 || index >= pageViews.size()) {
			return;
		}
		viewPager.setCurrentItem(index);
	}
	
	/**
	 * 删除通知
	 * @param noticeId 通知标识
	 */
	void deleteNotice(String noticeId) {
		// Uses the same loading flag and dialog as loadNotices. The notice id is the request's
		// only parameter.
		loading = true;
		showCommonDialog();
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", noticeId));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"deleteTzggxx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new NoticeDeleteCallback(MainActivity_V2.this)));
	}
	
	
	private void placeholder(){
	}
	
	
	/**
	 * 初始化底部Tab栏
	 */
	private void initBottomBar() {
		// The first pageViews.size() children of ll_bottom become tabs, so the layout needs at
		// least three children. Each tab's tag holds its page index for the shared click listener.
		LinearLayout bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
		// 获取Tab容器
		bottomTabs = new LinearLayout[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			bottomTabs[i] = (LinearLayout) bottomBar.getChildAt(i);
			bottomTabs[i].setEnabled(true);
			bottomTabs[i].setOnClickListener(bottomClickListener);
			bottomTabs[i].setTag(i);
		}
		// 默认选中第三页
		currentPage = 2;
		bottomTabs[currentPage].setEnabled(false);
	}
	
	/**
	 * 更新底部Tab，设为不可用
	 * @param n
	 */
	void updateBottomTab(int n) {
		// Out-of-range n is ignored. Otherwise the old tab is re-enabled and the new one disabled,
		// so one tab stays disabled at a time. For example, moving from 2 to 0 enables tab 2,
		// disables tab 0 and sets currentPage to 0.
		if (n < 0 || n > pageViews.size()-1) {
			return;
		}
		if (currentPage != n) {
			bottomTabs[n].setEnabled(false);
			bottomTabs[currentPage].setEnabled(true);
			currentPage = n;
		}
	}
	
	/**
	 * Set by the first back press and reset by a Timer thread 2000 ms later.
	 */
	boolean exitPressed = false;
	private void handleBackPress() {
		// A first press shows the toast and arms the flag. A second press within two seconds
		// clears the login flag, finishes the activity and ends the process.
		if (!exitPressed) {
			exitPressed = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// 2秒内再按一次响应
			new Timer().schedule(new TimerTask() {
				public void run() {
					exitPressed = false;
				}
			}, 2000);
			return;
		}
		AppConfig.isLoggedIn = false;
		this.finish();
		System.exit(0);
	}

	/**
	 * 处理返回按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
		}
		return false;
	}

	/**
	 * 提交手机信息
	 * 
	 * @param versionName
	 *            应用版本号
	 * @param imei
	 *            手机IMEI号
	 */
	private void submitDeviceInfo(String versionName, String imei) {
		// in0 to in3 carry the version name, the device id, the platform name and the fixed flag
		// "N".
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", versionName));
		params.add(new BasicNameValuePair("in1", imei));
		params.add(new BasicNameValuePair("in2", "android"));
		params.add(new BasicNameValuePair("in3", "N"));
		HttpRequestTask irtask = new HttpRequestTask("LoginService",
				"countjlxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new DeviceInfoSubmitCallback(MainActivity_V2.this));
		Log.i("提交设备信息", "version"+versionName+"imei"+imei);
		ThreadPoolManager.execute(irtask);
	}
	
	/**
	 * 将当前显示的菜单保存到SharedPreferences
	 */
	void saveMenus(List<Integer> menus) {
		// Ids are stored as repeated <OBJ><menu>id</menu></OBJ> fragments in a preferences file
		// named by operatorCode, so each operator keeps a separate list. For example, [9,1,2]
		// becomes three fragments in that order, which getSavedMenus parses back.
		String menuStrings = "";
		for (int i = 0; i < menus.size(); i++) {
			menuStrings += "<OBJ><menu>" + menus.get(i) + "</menu></OBJ>";
		}
		SharedPreferences sp = context
				.getSharedPreferences(AppConfig.operatorCode, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("menus", menuStrings);
		editor.commit();
	}
	
	/**
	 * 解析服务器返回的功能列表
	 * 
	 * @param rows 每个功能对应的返回数据
	 * @return 功能列表
	 */
	List<ItemInfo> parseItemInfos(List<String> rows) {
		// Builds one ItemInfo per row in input order, reading the GN_DM, GN_MC, SFXJL and SL tags
		// of that row.
		List<ItemInfo> items = new ArrayList<ItemInfo>();
		for (int i = 0; i < rows.size(); i++) {
			ItemInfo item = new ItemInfo();
			item.setId(ResponseParser.getTagValue("GN_DM", rows.get(i)));
			item.setTitle(ResponseParser.getTagValue("GN_MC", rows.get(i)));
			item.setSite(ResponseParser.getTagValue("SFXJL", rows.get(i)));
			item.setTime(ResponseParser.getTagValue("SL", rows.get(i)));
			items.add(item);
		}
		return items;
	}
	
	/**
	 * 获取本地保存的可用菜单列表
	 * 
	 * @return 可显示的菜单列表
	 */
	final List<Integer> getSavedMenus() {
		// Reads the same operatorCode file and "menus" key that saveMenus writes. Integer.parseInt
		// throws NumberFormatException if any menu tag is not a number.
		List<Integer> menus = new ArrayList<Integer>();
		SharedPreferences sp = context
				.getSharedPreferences(AppConfig.operatorCode, context.MODE_PRIVATE);
		String menuStrings = sp.getString("menus", "");
		List<String> tempGroups = new ArrayList<String>();
		tempGroups.addAll(ResponseParser.splitObjects(menuStrings));
		for (int i = 0; i < tempGroups.size(); i++) {
			menus.add(Integer.parseInt(ResponseParser.getTagValue("menu", tempGroups
					.get(i))));
		}
		return menus;
	}

	/**
	 * 根据登陆状态显示可用菜单
	 */
	private void loadMenus() {
		// The saved string is read only to test whether a list was ever stored. When one exists,
		// getSavedMenus parses it again.
		String menuStrings = context.getSharedPreferences(
				AppConfig.operatorCode, context.MODE_PRIVATE).getString("menus", "");
		// 当前可用的菜单id列表

		List<Integer> menus = new ArrayList<Integer>();
		if (AppConfig.isLoggedIn) {
			// 登陆
			// 如果没有保存过菜单的话，则显示默认的菜单列表
			if (menuStrings == null || menuStrings.equals("")) {
				menus.add(1);
				menus.add(2);
				menus.add(7);			
				
				if(AppConfig.showFeature9){
					List<Integer> h_not=new ArrayList<Integer>();							
					menus.remove(new Integer(9));
					h_not.addAll(menus);							
					//先清空，再把菜单9放在第一位
					menus.clear();							
					menus.add(9);
					menus.addAll(h_not);							
				}
			} else {
				//读取本地保存的菜单
				menus = getSavedMenus();
				//移除没有权限的菜单
				if(!AppConfig.showFeature8){
					menus.remove(new Integer(8));
				}
				if(!AppConfig.showFeature9){
					menus.remove(new Integer(9));
				}
				if(!AppConfig.showFeature10){
					menus.remove(new Integer(10));
				}
				if(!AppConfig.showFeature11){
					menus.remove(new Integer(11));
				}
				if(!AppConfig.showFeature12){
					menus.remove(new Integer(12));
				}
				if(!AppConfig.showFeature14){
					menus.remove(new Integer(14));
				}
				if(!AppConfig.showFeature15){
					menus.remove(new Integer(15));
				}
				if(!AppConfig.showFeature16){
					menus.remove(new Integer(16));
				}
				// Removing 9 and then adding it at the front leaves exactly one 9 at index 0. For
				// example, a saved [1,9,7] becomes [9,1,7], and a list without 9 gains it at the
				// front.
				if(AppConfig.showFeature9){
					List<Integer> h_not=new ArrayList<Integer>();							
					menus.remove(new Integer(9));
					h_not.addAll(menus);							
					//先清空，再把菜单9放在第一位
					menus.clear();							
					menus.add(9);
					menus.addAll(h_not);							
				}
				
			}
			// Only the logged-in list is saved, so the guest defaults never overwrite an
			// operator's stored menus.
			saveMenus(menus);
		} else {
			// 未登录的初始菜单
			menus.add(1);
			menus.add(2);
			menus.add(7);
		}
		menuIds.addAll(menus);
		// 在最后一个位置添加菜单13
		menuIds.add(13);
		menuIcons = new int[menuIds.size()];
		menuTitles = new String[menuIds.size()];

		for (int i = 0; i < menuIds.size(); i++) {
			menuIcons[i] = HomeMenuItem.getIconRes(menuIds
					.get(i));
			menuTitles[i] = HomeMenuItem.getTitle(menuIds
					.get(i));
		}

		menuItemData.clear();
		//根据可用菜单集合，初始化菜单
		for (int i = 0; i < menuIds.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", menuIcons[i]);
			map.put("ItemText", menuTitles[i]);
			map.put("id", menuIds.get(i));

			// For id 12 the values come from the menuItems entry with id GWTX, and for id 15 from
			// YJTX, matched ignoring case. If several entries match, the last one wins; if none
			// match, SFXJL and SL are absent from the map.
			if (menuIds.get(i) == 12) {
				for (int j = 0; j < menuItems.size(); j++) {
					if (menuItems.get(j).getId().equalsIgnoreCase("GWTX")) {
						map.put("SFXJL", menuItems.get(j).getSite());
						map.put("SL", menuItems.get(j).getTime());
					}
				}
			}
			if (menuIds.get(i) == 15) {
				for (int j = 0; j < menuItems.size(); j++) {
					if (menuItems.get(j).getId().equalsIgnoreCase("YJTX")) {
						map.put("SFXJL", menuItems.get(j).getSite());
						map.put("SL", menuItems.get(j).getTime());
					}
				}
			}
			menuItemData.add(map);
		}
	}
		/**
		 * 根据登录状态显示或隐藏登出按钮
		 */
		 final void updateLogoutButton() {
			// GONE rather than INVISIBLE, so the button also gives up its layout space when logged
			// out.
			if (AppConfig.isLoggedIn) {
				logoutButton.setVisibility(View.VISIBLE);
			} else {
				logoutButton.setVisibility(View.GONE);
			}
		}

	/**
	 * 检查应用更新
	 */
	private void checkVersion() {
		//启动时如果未登录，传入空字符串
		String userId = AppConfig.isLoggedIn ? AppConfig.operatorCode : "";
		// The operator code is sent only when logged in, otherwise an empty string.
		// checkVersionWithCallback sends the same request and differs only in the callback class.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", "android"));
		params.add(new BasicNameValuePair("in1", userId));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"versionUpdateAndroid", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UpdateCheckCallback(MainActivity_V2.this)));
	}
	/**
	 * 检查更新版本
	 */
	 final void checkVersionWithCallback(){
		//启动时如果未登录，传入空字符串
		String userId = AppConfig.isLoggedIn ? AppConfig.operatorCode : "";
		// Same parameters and service method as checkVersion. The reply is handled by
		// VersionCheckCallback instead of UpdateCheckCallback.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("info1", "android"));
		params.add(new BasicNameValuePair("in1", userId));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"versionUpdateAndroid", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new VersionCheckCallback(MainActivity_V2.this)));
	}
	/**
	 * 查询未读消息
	 */
	private void queryNewMessages() {
		// Sends the operator code as in0. onCreate calls this before any view exists, so its reply
		// handler cannot rely on the drawer or pages being built yet.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"queryNew", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new NoticeFetchCallback(MainActivity_V2.this)));
	}
}
