/*
 * Shows stations as markers on a map, keeps a marker for the user's position, opens an info popup
 * for a station and draws driving routes. showStations fills stations and markers in step, so the
 * marker at index i belongs to stations.get(i). showPopup and queryStation rely on that pairing,
 * and routeTo indexes stations by position. Coordinates come from each entry's SWJ_JD and SWJ_WD
 * strings, parsed to doubles. onCreateView must run first, because it creates the lists, icons,
 * map and route search. Route results come back through onGetDrivingRouteResult, which redraws the
 * single route overlay.
 */
package com.zendevo.bsdh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class BDDHMapFragment extends Fragment implements
		BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener{

	// 地图相关参数
	private MapView mapView = null;
	BaiduMap map;
	/**
	 * Parallel to stations: the marker added for stations.get(i) sits at index i.
	 */
	List<Marker> markers = null;
	private BitmapDescriptor gcodingIcon, curIcon;
	Marker locationMarker;
	private DrivingRouteOverlay routeOverlay;	
	
	// 定制点击信息提示窗口
	private LayoutInflater inflater;
	private InfoWindow infoWindow;
	private PopListAdapter popAdapter;
	
	//dataModel
		List<Map<String,Object>> stations	;
		List<Map<String,Object>> allData	;
	// 路线规划
	RoutePlanSearch routeSearch = null;	
	
	boolean initialized = false;
	boolean canShowMarkers = false;

	/**
	 * Formats with at most two fractional digits and no forced leading zero, so 3.0 gives "3", 0.5
	 * gives ".5" and 12.3456 gives "12.35".
	 */
	DecimalFormat distanceFormat = new DecimalFormat(".##");
	
	Activity activity;
	Context context;
	
	/**
	 * Does nothing until a fix is stored in AppConfig.currentLocation. With a fix it centres the
	 * map there and redraws the position marker. This uses map, so the view must already be
	 * created.
	 */
	public void moveToCurrent() {
		if (AppConfig.currentLocation != null) {
			MapStatusUpdate u = MapStatusUpdateFactory
					.newLatLng(AppConfig.currentLocation);
			map.setMapStatus(u);
			showLocation(AppConfig.currentLocation);
		}
	}

	/**
	 * Needs a location fix; without one only a toast is shown. position indexes stations, so it
	 * must be a valid row there. The route comes back asynchronously in onGetDrivingRouteResult.
	 */
	public void routeTo(int position) {

		if (AppConfig.currentLocation != null) {
			Map<String, Object> item = stations.get(position);
			if (item != null && item.size() > 0) {
				Double j = Double.parseDouble((String) item.get("SWJ_JD"));
				Double w = Double.parseDouble((String) item.get("SWJ_WD"));
				// LatLng takes latitude first, so SWJ_WD is used as latitude and SWJ_JD as
				// longitude, in the same order as everywhere else station coordinates are parsed.
				LatLng to = new LatLng(w,j);
				PlanNode stNode = PlanNode.withLocation(AppConfig.currentLocation);  
				PlanNode enNode = PlanNode.withLocation(to);  

				routeSearch.drivingSearch((new DrivingRoutePlanOption())  
						.from(stNode)  
	                  .to(enNode)
						 ); 
			}
		} else {
			Toast.makeText(context, "GPS定位中,请稍等!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Empties both parallel lists together so their indexes stay paired, then clears the map's
	 * overlays.
	 */
	public void clearMarkers(View view) {
		if (markers != null && markers.size() > 0) {
			markers.clear();
		}
		
		if(stations !=null && stations.size()>0)
			stations.clear();
		
		if(map !=null )
			map.clear();
	}


	/**
	 * Builds a fresh popup view and adapter on each call. The marker's index in markers selects
	 * the station. For a marker not in the list, item stays null and no window is shown.
	 */
	public void showPopup(Marker marker) {

		View popview = inflater.inflate(R.layout.map_pop, null);
		TextView pop_show = (TextView) popview.findViewById(R.id.pop_show);
		Button pop_btn_lx = (Button) popview.findViewById(R.id.pop_btn_lx);
		Button pop_btn_dh = (Button) popview.findViewById(R.id.pop_btn_dh);

		ListView pop_listView = (ListView) popview.findViewById(R.id.pop_listView);
		popAdapter = new PopListAdapter(BDDHMapFragment.this,context);
		pop_listView.setAdapter(popAdapter);

		Map<String, Object> item = null;

		if (markers.contains(marker)) {
			int index = markers.lastIndexOf(marker);
			item = stations.get(index);
		}
		if (item != null && item.size() > 0) {
			String dtmc = (String) item.get("SWJ_MC");
			Double j = Double.parseDouble((String)item.get("SWJ_JD"));
			Double w = Double.parseDouble((String)item.get("SWJ_WD"));

			LatLng position = new LatLng(w,j);

			pop_show.setText(dtmc);
			pop_btn_dh.setOnClickListener(new NaviClickListener(BDDHMapFragment.this,position));
			pop_btn_lx.setOnClickListener(new DrivingRouteClickListener(BDDHMapFragment.this,position));
			pop_show.setOnClickListener(new InfoWindowCloseListener(BDDHMapFragment.this));
			
			LatLng ll = marker.getPosition();
			infoWindow = new InfoWindow(popview, ll, -47);
			map.showInfoWindow(infoWindow);

			
			
		}

	}
	
	/**
	 * Keeps at most one position marker by removing the previous one before adding the new one.
	 * Its zIndex of 7 draws it above the station markers at 5.
	 */
	public void showLocation(LatLng pt) {

		if (locationMarker != null)
			locationMarker.remove();

		if (curIcon == null) {
			curIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cur);
		}
		MarkerOptions coption = new MarkerOptions().position(pt).icon(curIcon)
				.zIndex(7);
		locationMarker = (Marker) map.addOverlay(coption);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(pt);
		map.setMapStatus(u);
	}

	/**
	 * A null or empty list returns early and leaves the current markers and stations untouched.
	 * Otherwise the old markers are cleared, and every entry gets a marker appended to markers in
	 * the same order as stations.
	 */
	public void showStations(List<Map<String,Object>> data,LatLng pt) {
		if(data ==null || data.size() <=0)
			return;
		clearMarkers(null);
		//clear old data
		stations.clear();
		//set data
		stations.addAll(data);
		
		for (Map<String, Object> item : data) {
			
			Double j = Double.parseDouble((String)item.get("SWJ_JD"));
			Double w = Double.parseDouble((String)item.get("SWJ_WD"));

			LatLng position = new LatLng(w,j);
			if (gcodingIcon== null) {
				gcodingIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.icon_gcoding);
			}
			MarkerOptions mOption = new MarkerOptions()
					.position(position).icon(gcodingIcon).zIndex(5);

			Marker mMarker = (Marker) map.addOverlay(mOption);
			
			markers.add(mMarker);

		}
		
		// With a position given, the view centres on it and draws its marker; with null the camera
		// stays where it was.
		if(pt != null){
			MapStatusUpdate u = MapStatusUpdateFactory
					.newLatLng(pt);
			map.setMapStatus(u);
			showLocation(pt);
		}
		
	}


	/**
	 * Looks up the station's DTDM and sends it as the dtdm parameter on a pooled thread, and
	 * MarkerInfoCallback receives the reply along with the marker. A marker missing from markers
	 * still sends the request, with an empty code.
	 */
	public void queryStation(Marker marker) {

		String dtdm = "";
		if (markers.contains(marker)) {
			int index = markers.lastIndexOf(marker);
			Map<String, Object> item = stations.get(index);
			dtdm = (String) item.get("DTDM");
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("dtdm", dtdm));
		HttpRequestTask r = new HttpRequestTask(
				"SwgzService",
				"bsdt_dt_search", 
				"http://203.0.113.38:8080/ydsw_webservice/services/", 
				params, 
				new MarkerInfoCallback(BDDHMapFragment.this,marker));
		ThreadPoolManager.execute(r);
	}

	/**
	 * Order matters here: the lists and icons exist before showStations can use them, and the map
	 * is taken from the MapView before the route overlay and marker listener are attached.
	 * routeSearch is created last, so routeTo works only after this returns.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.activity_bddhmap, container, false);
		
		context = this.getActivity();
		
		this.inflater = inflater;

		markers = new ArrayList<Marker>();

		stations = new ArrayList<Map<String,Object>>();
		allData = new ArrayList<Map<String,Object>>();

		gcodingIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_gcoding);
		curIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cur);

		// 获取地图控件引用
		mapView = (MapView) layout.findViewById(R.id.mapview);

		map = mapView.getMap();

		mapView.setScaleControlPosition(new Point(10,10));

		routeOverlay = new CustomDrivingRouteOverlay(BDDHMapFragment.this,map);
		map.setOnMarkerClickListener(routeOverlay);
		activity = getActivity();
		 map.setOnMarkerClickListener(new MarkerClickListener(this));
		try
		{
		showStations(stations,AppConfig.currentLocation);
		}catch(Exception e)
		{
			Toast.makeText(context, "获取数据失败,请关闭重试!", Toast.LENGTH_LONG).show();
		}

		// 初始化路线规划
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);

		return layout;
	}
	
	/**
	 * Releases the route search and the MapView with the view. Both are created again if
	 * onCreateView runs later.
	 */
	@Override
	public void onDestroyView() {
		routeSearch.destroy();
		mapView.onDestroy();
		super.onDestroyView();
	}

	/**
	 * Frees the station marker bitmap once the fragment itself is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		gcodingIcon.recycle();
	}

	@Override
	public void onMapClick(LatLng latlng) {
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	/**
	 * The MapView needs the fragment's pause and resume forwarded to it.
	 */
	@Override
	public void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}

	/**
	 * A null result or any error code shows the toast and returns, so only NO_ERROR results reach
	 * the drawing code. The first route line replaces the route drawn before, and the map zooms to
	 * fit it.
	 */
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到路线", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			routeOverlay.removeFromMap();
			routeOverlay.setData(result.getRouteLines().get(0));
			routeOverlay.addToMap();
			routeOverlay.zoomToSpan();
		}
		
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
	}

}
