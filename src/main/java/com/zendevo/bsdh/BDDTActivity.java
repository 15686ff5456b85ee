/*
 * Hosts a two-page screen: the station list on page 0 and the map on page 1. Pages change through
 * the tabs and showRoute, not by swiping. onCreate starts periodic location updates through
 * LocationUpdateListener, requests nearby stations with ShopListCallback as the reply handler, and
 * prepares the navigation SDK. The current fix is shared through AppConfig.currentLocation, which
 * requestNearby and startNavi read. Tapping a list row calls showRoute, which plans a driving
 * route on the map fragment and then shows the map page.
 */
package com.zendevo.bsdh;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.StorageUtils;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class BDDTActivity extends FragmentActivity {

	private RelativeLayout tabList;
	private RelativeLayout tabMap;
	
	
	private TextView listTabText;
	private TextView mapTabText;
	
	private ArrayList<Fragment> fragments;
	
	BDDTPageView pager = null;

	private LocationClient locationClient;
	private LocationUpdateListener locationListener;
	
	private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private String coordType = "bd09ll";
	
	BDDHListFragment listFragment;
	BDDHMapFragment mapFragment;
	EditText searchEdit;
	ImageView searchButton;
	
	List<Map<String,Object>> stationsList;
	List<Map<String,Object>> nearbyList;
	Context context;
	 
	
	 private String naviPath = null;
	 String authMessage;
	 
	/**
	 * Asks for a high-accuracy fix every 5000 ms in bd09ll coordinates, with the address included.
	 * onCreate applies these options before calling locationClient.start.
	 */
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coordType);// 设置返回的定位结果坐标系
		int span = 5000;
		option.setScanSpan(span);// 设置发起定位请求的间隔
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
	}
	
String TAG = "TAG";
	
	// 按照当前坐标请求周围的点
	private void requestNearby() {
		// Sends the stored coordinates, or the fixed fallback pair when no fix exists yet, to the
		// bsdt_search operation on a pooled thread. The swjg_dm code and scope N go with them.
		// Values are sent as plain decimal strings, so 36.621356 is sent as "36.621356".
		String lat = "";
		String lon = "";

		if (AppConfig.currentLocation != null) {
			lat = "" + AppConfig.currentLocation.latitude;
			lon = "" + AppConfig.currentLocation.longitude;
		} else {
			// A default position so that the request always sends coordinates.
			lat = "" + 36.621356;
			lon = "" + 117.008187;
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		 
		Log.e("TAG", getClass().getCanonicalName()+" 税局代码  "+AppConfig.swjgDm);
	 
		params.add(new BasicNameValuePair("swjg_dm", AppConfig.swjgDm));
		params.add(new BasicNameValuePair("lon", lon));
		params.add(new BasicNameValuePair("lat", lat));
		params.add(new BasicNameValuePair("scope", "N"));
		HttpRequestTask r = new HttpRequestTask("SwgzService",
				"bsdt_search", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new ShopListCallback(BDDTActivity.this));
		ThreadPoolManager.execute(r);
	}
	
	public void onClickBack(View view) {
		BDDTActivity.this.finish();
	}
	
	String tagSuffix = null;

	/**
	 * 切换标签：1 为地图，其他为列表
	 *
	 * @param status
	 *            切换标签
	 */
	final void switchTab(int status) {
		
		switch (status) {
		case 1:
			tabMap.setBackgroundColor(Color.parseColor("#017EF6"));
			tabList.setBackgroundColor(Color.parseColor("#AAAAAA"));
			mapTabText.setTextColor(Color.parseColor("#FFFFFF"));
			listTabText.setTextColor(Color.parseColor("#000000"));
			// Opening the map tab recentres on the current fix. With a fix, this relies on the map
			// fragment's view already existing, because moveToCurrent uses its map.
			mapFragment.moveToCurrent();
			break;
		default:
			tabMap.setBackgroundColor(Color.parseColor("#AAAAAA"));
			tabList.setBackgroundColor(Color.parseColor("#017EF6"));
			mapTabText.setTextColor(Color.parseColor("#000000"));
			listTabText.setTextColor(Color.parseColor("#FFFFFF"));
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		// The map SDK is initialised with the application context before the map fragment creates
		// its MapView.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_bddt);
		
		context = this;
		
		
		tabList = (RelativeLayout) this.findViewById(R.id.tab_map_list);
		tabMap = (RelativeLayout) this.findViewById(R.id.tab_map_map);
		pager = (BDDTPageView) this.findViewById(R.id.viewpager);
		listTabText = (TextView) this.findViewById(R.id.tab_map_list_txt);
		mapTabText = (TextView) this.findViewById(R.id.tab_map_map_txt);
		
		searchEdit=(EditText)this.findViewById(R.id.bddt_top_title_edit);
		searchButton=(ImageView)this.findViewById(R.id.bddt_top_title_search);
		
		searchButton.setOnClickListener(new SearchToggleListener(BDDTActivity.this));
		// -----------定位服务----------------------
		locationClient = new LocationClient(getApplicationContext());
		locationListener = new LocationUpdateListener(BDDTActivity.this);
		locationClient.registerLocationListener(locationListener);
		initLocation();
		locationClient.start();
				
		
		stationsList = new ArrayList<Map<String,Object>>();
		nearbyList = new ArrayList<Map<String,Object>>();
		
		// Tab indexes match the order of fragments: 0 is the list and 1 is the map.
		tabList.setOnClickListener(new TabSwitchListener(BDDTActivity.this,0));
		tabMap.setOnClickListener(new TabSwitchListener(BDDTActivity.this,1));
		
		fragments = new ArrayList<Fragment>();
		listFragment = new BDDHListFragment();
		mapFragment =new BDDHMapFragment();
		fragments.add(listFragment);
		fragments.add(mapFragment);
		
		// With swiping off, pages change only through setCurrentItem, called from the tab
		// listeners and showRoute.
		pager.setScrollEnabled(false);
		
		pager.setAdapter(new TabPagerAdapter(BDDTActivity.this, getSupportFragmentManager(), fragments));
		
		pager.setOnPageChangeListener(new PageChangeListener(BDDTActivity.this));
		pager.setCurrentItem(0);
		// Colours the list tab as active to match the first page shown.
		switchTab(0);
		
		
		//请求数据,第一个界面    
		requestNearby();

		// The flag is cleared first and set only when both steps succeed. Because &&
		// short-circuits, initNavi is skipped when the directory could not be prepared.
		AppConfig.naviInitialized = false;
		// 如果导航目录准备与初始化成功
		if (prepareNaviDir() && initNavi()) {
			AppConfig.naviInitialized = true;
		}
		
	}

	@Override
	protected void onDestroy() {

		
		// 停止定位服务
		locationClient.stop();
		super.onDestroy();
	}    
	
	 private boolean prepareNaviDir() {
	        // Returns false when no storage path is found or creating the folder throws. An
	        // existing folder is reused as is.
	        boolean result = false;
	        naviPath = getStoragePath();
	        if (naviPath != null) {
	            File folder = new File(naviPath, "掌上导航");
	            if (!folder.exists()) {
	                try {
	                    folder.mkdirs();
	                } catch (Exception e) {
	                    e.printStackTrace();
	                    return result;
	                }
	            }
	            
	            result = true;
	            
	        }
	        return result;
	    }
	 
	 private boolean initNavi() {

	        // Reports success once init returns without throwing. NaviInitCallback receives the
	        // SDK's initialisation callbacks.
	        boolean result = false;
	        try {
	            BaiduNaviManager.getInstance().setNativeLibraryPath(naviPath + "/BaiduNaviSDK_SO");
	            BaiduNaviManager.getInstance().init(BDDTActivity.this, naviPath, "掌上导航", new NaviInitCallback(BDDTActivity.this), null);
	            result = true;
	        } catch (Exception e) {
	            Log.e(TAG, "navigation init failed", e);
	        }
	        return result;
	    }
	 
	 private String getStoragePath() {
	        return StorageUtils.getAvailableStoragePath(context, 10L);
	    }
	 
	public void showRoute(int position) {
		// position indexes the map fragment's stations, so the list and map must hold the same
		// rows in the same order.
		mapFragment.routeTo(position);
		this.pager.setCurrentItem(1);
	}

	
	 /**
	     * 导航功能，传参给导航页面
	     */
	    public void startNavi( BNRoutePlanNode.CoordinateType type , LatLng ll ) {
	    	// Without a fix both nodes stay null and a toast is shown. With a fix, the node list
	    	// starts at the current location (eNode) and ends at ll (sNode), both tagged with the
	    	// given coordinate type. RoutePlanResultListener is given eNode.
	    	BNRoutePlanNode sNode = null;
            BNRoutePlanNode eNode = null;
	    	if(AppConfig.currentLocation!=null){
	    		sNode = new BNRoutePlanNode(ll.longitude, ll.latitude, "大明湖",
                null, type);
	    		eNode = new BNRoutePlanNode(AppConfig.currentLocation.longitude,
		    			AppConfig.currentLocation.latitude, "我的位置", null, type);
	    	}else {
	    		Toast.makeText(context, "定位中请稍候!", Toast.LENGTH_SHORT).show();
			}
	    	
	        if(eNode!=null && sNode!=null) {
	        	List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
	        	list.add(eNode);
	        	list.add(sNode);
	        	BaiduNaviManager.getInstance().launchNavigator(this, 
		    			list, 
		    			1, 
		    			true, 
		    			new RoutePlanResultListener(BDDTActivity.this,eNode));
	        } else {
	        	Toast.makeText(context, "定位中请稍候!", Toast.LENGTH_SHORT).show();
			}
	        

	    }

}
