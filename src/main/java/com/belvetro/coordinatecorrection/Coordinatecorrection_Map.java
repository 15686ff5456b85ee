/*
 * Screen for correcting a taxpayer's map coordinates. The user fills in name, address, latitude
 * and longitude. Map taps write latitude and longitude (MapClickListener), marker taps open a
 * popup (MarkerClickListener), and ActionButtonClickListener handles the four buttons.
 * onActivityResult takes a chosen record, fills the form and taxpayerId, and places a marker.
 * checkAndSave validates the form before submitUpdate sends the change through the thread pool.
 * The location client is started in initViews and stopped in onDestroy, and MapView receives the
 * activity's pause, resume and destroy calls.
 */
package com.belvetro.coordinatecorrection;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.selvotix.utils.HttpRequestTask2;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/*
 *  坐标校正地图界面
 */
public class Coordinatecorrection_Map extends BaseActivity {
	/**
	 * Created and started in initViews and stopped in onDestroy. It delivers fixes to
	 * locationListener.
	 */
	private LocationClient locationClient;

	EditText nameEdit, addrEdit, latEdit, lonEdit;
	private Button searchButton, getButton, saveButton, resetButton;
	/**
	 * Set only from a chosen record and cleared by clearForm. checkAndSave refuses to save without
	 * it.
	 */
	String taxpayerId;
	private ActionButtonClickListener clickHandler;
	private DrivingRouteOverlay routeOverlay;
	private String resultData;
	public CorrectionLocationListener locationListener;
	BitmapDescriptor markerIcon;
	LatLng position;
	/**
	 * Holds the marker most recently placed by addMarker.
	 */
	private Marker marker;
	InfoWindow infoWindow;
	/**
	 * Rebuilt both by onActivityResult and by MarkerClickListener on each marker tap.
	 */
	Button popupButton;

	MapView mapView = null; // 地图View
	BaiduMap baiduMap = null; // 地图控制器
	/**
	 * clearForm sets this back to true.
	 */
	boolean firstLocate = true; // 是否第一次定位
	boolean autoLocate = true;
	boolean dirty = false; // 路线起终点图标是否显示

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK has to be initialised before setContentView inflates the MapView.
		SDKInitializer.initialize(getApplicationContext());
		locationListener = new CorrectionLocationListener(this);
		initData();
		setContentView(R.layout.coordinatecorrection__map);

		markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map);

		mapView = (MapView) findViewById(R.id.mapview);
		baiduMap = mapView.getMap();

		mapView.setScaleControlPosition(new Point(10, 10));
		// Registered here as the marker click listener. initViews later registers
		// MarkerClickListener.
		routeOverlay = new CorrectionRouteOverlay(this, baiduMap);
		baiduMap.setOnMarkerClickListener(routeOverlay);
		setTitle("坐标校正");
		addBackListener();
		// Must come after baiduMap is obtained, because it attaches the map listeners.
		initViews();
	}

	private void initData() {
	}

	boolean searching = false;
	boolean updating = false;
	private TextView titleView = null;
	private View popupView = null;

	/**
	 * Sends in0 "2", in1 the taxpayer id, in2 the trimmed longitude and in3 the trimmed latitude,
	 * in that order, to the Updatesj operation. SaveResultCallback handles the reply.
	 */
	private void submitUpdate(String taxpayerId) {
		this.showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", "2"));
		params.add(new BasicNameValuePair("in1", taxpayerId));
		params.add(new BasicNameValuePair("in2", this.lonEdit.getText()
				.toString().trim()));
		params.add(new BasicNameValuePair("in3", this.latEdit.getText()
				.toString().trim()));
		HttpRequestTask2 requestTask2 = new HttpRequestTask2("WsswInService",
				"Updatesj", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SaveResultCallback(this));
		ThreadPoolManager.execute(requestTask2);
	}

	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.et_name);
		addrEdit = (EditText) findViewById(R.id.et_addr);
		latEdit = (EditText) findViewById(R.id.et_lat);
		lonEdit = (EditText) findViewById(R.id.et_lon);

		searchButton = (Button) findViewById(R.id.btn_search);
		getButton = (Button) findViewById(R.id.btn_get);
		saveButton = (Button) findViewById(R.id.btn_save);

		resetButton = (Button) findViewById(R.id.btn_reset);

		this.clickHandler = new ActionButtonClickListener(this);
		this.searchButton.setOnClickListener(this.clickHandler);
		this.getButton.setOnClickListener(this.clickHandler);
		this.saveButton.setOnClickListener(this.clickHandler);
		this.resetButton.setOnClickListener(this.clickHandler);

		this.baiduMap.setOnMapClickListener(new MapClickListener(this));
		this.baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));

		// Enables the my-location layer before the location client starts sending fixes.
		this.baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this);

		locationClient.registerLocationListener(this.locationListener);
		LocationClientOption option = new LocationClientOption();
		// Uses GPS, bd09ll latitude/longitude coordinates (the map's own type), and a fix every
		// 1000 ms.
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		locationClient.setLocOption(option);

		// Starts the client, then asks for an offline fix in addition to the periodic ones.
		locationClient.start();
		locationClient.requestOfflineLocation();
	}

	/**
	 * Checks run in order: first a chosen taxpayer, then all four fields filled. For example, with
	 * a taxpayer chosen but latitude blank, only the second toast appears. The length checks are
	 * not trimmed, so text made only of spaces passes here, while submitUpdate sends the trimmed
	 * value.
	 */
	final void checkAndSave() {
		if (this.taxpayerId == null || this.taxpayerId.equals("")) {
			Toast.makeText(context, "请查询并选择税源!", Toast.LENGTH_SHORT).show();
		} else if (this.nameEdit.getText().toString().length() == 0
				|| this.addrEdit.getText().toString().length() == 0
				|| this.lonEdit.getText().toString().length() == 0
				|| this.latEdit.getText().toString().length() == 0) {
			Toast.makeText(context, "名称、地址、经度、纬度必须填写!",
					Toast.LENGTH_SHORT).show();
		} else {
			submitUpdate(taxpayerId);
		}
	}

	/**
	 * Empties the form, removes all map overlays and forgets the taxpayer, so the next save needs
	 * a new search.
	 */
	final void clearForm() {
		this.nameEdit.setText("");
		this.addrEdit.setText("");
		this.latEdit.setText("");
		this.lonEdit.setText("");
		this.baiduMap.clear();
		this.firstLocate = true;
		this.taxpayerId = null;
	}

	/*
	 * 在地图上标注并定位到该点
	 */
	public void addMarker(LatLng coord) {
		// Each call adds a new marker at z-index 7 and moves the map centre to it. Earlier markers
		// stay unless the map is cleared.
		MarkerOptions options = new MarkerOptions().position(coord)
				.icon(this.markerIcon).zIndex(7);
		marker = (Marker) baiduMap.addOverlay(options);
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(coord));
	}

	public void clearOverlay(View view) {
		baiduMap.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only reacts when request code 101 comes back with result code 102.
		if (requestCode == 101 && resultCode == 102) {
			// The "data" extra is one raw record string. ResponseParser reads each field from it
			// by key.
			this.resultData = data.getExtras().getString("data");

			// 名称
			String name = ResponseParser.getValue("DJXX_NSRMC", this.resultData);
			this.nameEdit.setText(name);
			// 地址
			String addr = ResponseParser.getValue("DJXX_ZCDJ", this.resultData);
			this.addrEdit.setText(addr);

			String longitude = ResponseParser.getValue("DJXX_JD", this.resultData);
			this.lonEdit.setText(longitude);
			String latitude = ResponseParser.getValue("DJXX_WD", this.resultData);
			this.latEdit.setText(latitude);

			// Keeps the taxpayer id that checkAndSave requires and submitUpdate sends.
			this.taxpayerId = ResponseParser.getValue("DJXX_NSRSBH", this.resultData);

			// 在地图显示对应点
			if (latitude.equals("") || longitude.equals(""))
				return;

			// 创建InfoWindow展示的view
			this.popupButton = new Button(context);
			this.popupButton.setText(this.nameEdit.getText().toString().trim());
			// Parses the trimmed text. Text that is not a number makes Double.valueOf throw
			// NumberFormatException.
			LatLng coord = new LatLng(Double.valueOf(this.latEdit.getText()
					.toString().trim()), Double.valueOf(this.lonEdit.getText()
					.toString().trim()));
			this.addMarker(coord);
		}
	}

	@Override
	protected void onDestroy() {
		// Stops location updates and the my-location layer before the map view is destroyed.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);

		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
		// 回收 bitmap 资源
		markerIcon.recycle();
	}

	@Override
	protected void onPause() {
		// The map view follows the activity's pause and resume, as the SDK requires.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	/**
	 * Removes every overlay, then places one marker from the current form values. The text is
	 * parsed without trimming.
	 */
	public void resetOverlay(View view) {
		clearOverlay(null);
		Double lon = Double.valueOf(this.lonEdit.getText().toString());
		Double lat = Double.valueOf(this.latEdit.getText().toString());
		LatLng llA = new LatLng(lat, lon);
		this.addMarker(llA);
	}

}
