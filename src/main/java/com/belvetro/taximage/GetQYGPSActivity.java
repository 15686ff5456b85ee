/*
 * Reads the device location and saves, lists, updates and deletes GPS records tied to a taxpayer
 * id through a web service. onCreate fills the search form from the BZ1 and NSRMC extras, checks
 * that GPS is on, and starts a location client that requests bd09ll fixes every 1000 ms through
 * GpsLocationReceiver. Each server action sets busy, shows the common dialog and queues an
 * HttpRequestTask with a callback object built on this activity; none of these methods clears busy
 * or closes the dialog. A search result returned to onActivityResult swaps the form for the result
 * panel and reloads the list from page 0.
 */
package com.belvetro.taximage;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class GetQYGPSActivity extends BaseActivity {
	Button getGpsButton, saveButton;
	TextView lonView, latView;
	private String taxName;
	private GetQYGPSClickListener clickListener;
	LocationClient locationClient;
	private GpsLocationReceiver locationListener;
	private ImageView backView;
	EditText nameEdit, taxIdEdit;
	TextView resultView;
	LinearLayout conditionLayout, resultLayout;
	String taxId;
	private Button searchButton, nextButton, resetButton;
	ListView listView;
	GpsListAdapter listAdapter;
	LinearLayout aboveLayout;
	LinearLayout belowLayout;
	private Button getFButton, saveFButton, cancelFButton;
	TextView lonFView, latFView;

	/**
	 * Boxed values, null until something assigns them.
	 */
	Double lon, lat;
	Context context;

	/**
	 * Builds a single OBJ element from the four arguments, then adds resultView's trimmed text in
	 * a further NSRMC element before closing it; if anything throws, the activity finishes and an
	 * empty string is returned, since xml is only assigned after the last append.
	 */
	private String buildGpsXml(String nsrsbh, String nsrmc,String lon,String lat) {
		String xml = "";
		try{
		StringBuilder builder = new StringBuilder(String.valueOf(xml));
		builder
				.append("<OBJ><NSRSBH>").append(nsrsbh).append("</NSRSBH><NSRMC>")
				.append(nsrmc).append("</NSRMC><GPS_LON>")
				.append(lon).append("</GPS_LON><GPS_LAT>")
				.append(lat).append("</GPS_LAT>")
				.append("<NSRMC>").append(resultView.getText().toString().trim())
				.append("</NSRMC>")
				.append("</OBJ>");
		xml = builder.toString();
		}catch (Exception e){
			finish();
		}
		
		return xml;
	}

	private void readIntentExtras() {
		// taxId and taxName stay null when the intent carries no extras.
		if (getIntent().getExtras() != null) {
			this.taxId = getIntent().getExtras().getString("BZ1");
			this.taxName = getIntent().getExtras().getString("NSRMC");
		}
	}

	/**
	 * Set to true by each request method; nothing in this class sets it back to false.
	 */
	boolean busy = false;

	/**
	 * Resets paging to the first page with size 1 and empties the list before fetching, so old
	 * rows disappear at once rather than when the reply arrives.
	 */
	final void searchByTaxId(String nsrsbh) {
		this.pageIndex = 0;
		this.pageSize = 1;
		this.gpsItems.clear();
		this.listAdapter.notifyDataSetChanged();
		fetchGpsList(nsrsbh);
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 101 with result 102 is handled, which swaps the search form for the result
		// panel. A reply without extras throws and closes the screen.
		if ((requestCode == 101) && (resultCode == 102))
			try {
				this.taxId = data.getExtras().getString("nsrsbh");
				this.taxName = data.getExtras().getString("nsrmc");
				this.conditionLayout.setVisibility(View.GONE);
				this.resultLayout.setVisibility(View.VISIBLE);
				this.resultView.setText(this.taxName);
				searchByTaxId(this.taxId);
			} catch (Exception e) {
				finish();
			}
	}

	/**
	 * Sends the tax id and the zf value under in0 and in1 and the operator code under in2; the
	 * reply goes to a GetQYGPSSaveCallback bound to this activity.
	 */
	final void setZf(String nsrsbh, String zf) {
		try{
		this.busy = true;
		showCommonDialog();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", nsrsbh));
		params.add(new BasicNameValuePair("in1", zf));
		params.add(new BasicNameValuePair("in2", AppConfig.operatorCode));
		HttpRequestTask task = new HttpRequestTask("SwyxService", "setZF",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new GetQYGPSSaveCallback(this));
		ThreadPoolManager.execute(task);
		} catch (Exception e) {
			finish();
		}

	}

	/**
	 * Cleared by searchByTaxId together with notifyDataSetChanged, so the list view and its data
	 * stay in step.
	 */
	List<String> gpsItems = new ArrayList<String>();

	/**
	 * Opens the location settings with request code 0 when GPS is off. onActivityResult acts only
	 * on 101, so returning from settings changes nothing here.
	 */
	private void checkGpsEnabled() {
		try {
			// GPS_PROVIDER being enabled only shows a toast; no location is read here.
			LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			if (locationManager
					.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
				Toast.makeText(this, "GPS模块正常", Toast.LENGTH_SHORT).show();
				return;
			} else {
				Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
				startActivityForResult((new Intent(
						android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
						0);
				overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * Paging state that searchByTaxId resets to 0 and 1; fetchGpsList sends only the tax id and
	 * operator code.
	 */
	int pageIndex = 0;
	int pageSize = 1;
	String keyword = "";
	boolean firstLoad = false;

	/**
	 * Requests getGpsList for one tax id; the reply goes to the LoadListCallback built with this
	 * activity.
	 */
	private void fetchGpsList(String nsrsbh) {
		try {
			this.busy = true;
			showCommonDialog();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("in1", nsrsbh));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getGpsList", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new LoadListCallback(this)));
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * Identifies the record by tax id and GPS number; the reply goes to a DeleteResultCallback.
	 */
	final void deleteGps(String nsrsbh, String gpsno) {
		try {
			this.busy = true;
			showCommonDialog();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("in0", nsrsbh));
			params.add(new BasicNameValuePair("in1", gpsno));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"deleteQygps", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new DeleteResultCallback(this)));
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * The coordinates are sent as the strings passed in, unchanged; the reply goes to a
	 * ModifyOfficeCallback.
	 */
	final void updateGps(String nsrsbh, String gpsno, String lon, String lat) {
		try {
			this.busy = true;
			showCommonDialog();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The server reads these by order: tax id, gps number, longitude, latitude, then the
			// operator code.
			params.add(new BasicNameValuePair("in0", nsrsbh));
			params.add(new BasicNameValuePair("in1", gpsno));
			params.add(new BasicNameValuePair("in1", lon));
			params.add(new BasicNameValuePair("in1", lat));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"updateQygps", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new ModifyOfficeCallback(this)));
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * Saves taxId from the extras or the last search result, the name shown in resultView, and
	 * whatever lonView and latView display at the moment of the call.
	 */
	final void saveGps() {
		try {
			this.busy = true;
			showCommonDialog();
			String xml = buildGpsXml(taxId, this.resultView.getText().toString(), this.lonView
					.getText().toString(), this.latView.getText().toString());
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("in0", xml));
			params.add(new BasicNameValuePair("in1", "2"));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			HttpRequestTask task = new HttpRequestTask("SwyxService",
					"saveQygpsV2", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new SaveResultCallback(this));
			ThreadPoolManager.execute(task);
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras must be read before the views are filled, because nameEdit and taxIdEdit are
		// seeded from them.
		readIntentExtras();
		setContentView(R.layout.get_qygps_activity);
		this.clickListener = new GetQYGPSClickListener(this);
		this.context = this;
		this.getGpsButton = ((Button) findViewById(R.id.get_qygps_btn));
		this.getGpsButton.setOnClickListener(this.clickListener);
		this.saveButton = ((Button) findViewById(R.id.get_qygps_save));
		this.saveButton.setOnClickListener(this.clickListener);
		this.searchButton = ((Button) findViewById(R.id.btn_search));
		this.searchButton.setOnClickListener(this.clickListener);
		this.nextButton = ((Button) findViewById(R.id.btn_next));
		this.nextButton.setOnClickListener(this.clickListener);
		this.resetButton = ((Button) findViewById(R.id.btn_reset));
		this.resetButton.setOnClickListener(this.clickListener);
		this.nameEdit = ((EditText) findViewById(R.id.et_nsrmc));
		this.nameEdit.setText(this.taxName);
		this.taxIdEdit = ((EditText) findViewById(R.id.et_nsrsbh));
		this.taxIdEdit.setText(this.taxId);
		this.resultView = ((TextView) findViewById(R.id.tv_result));
		this.conditionLayout = ((LinearLayout) findViewById(R.id.ll_condition));
		this.resultLayout = ((LinearLayout) findViewById(R.id.ll_result));
		this.lonView = ((TextView) findViewById(R.id.get_qygps_lon_txt));
		this.latView = ((TextView) findViewById(R.id.get_qygps_lat_txt));
		this.backView = ((ImageView) findViewById(R.id.iv_back));
		this.backView
				.setOnClickListener(new FinishActivityListener(this));
		// Runs before the location client starts; if GPS is off the settings screen opens, but the
		// client below is still started.
		checkGpsEnabled();
		locationListener = new GpsLocationReceiver(this);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		// bd09ll coordinates and a 1000 ms scan span are set before start(), and requestLocation()
		// asks for a fix right after starting.
		option.setOpenGps(true);
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
		locationClient.requestLocation();
		this.lonFView = ((TextView) findViewById(R.id.tv_lon_f));
		this.latFView = ((TextView) findViewById(R.id.tv_lat_f));
		this.getFButton = ((Button) findViewById(R.id.btn_get_f));
		this.saveFButton = ((Button) findViewById(R.id.btn_save_f));
		this.cancelFButton = ((Button) findViewById(R.id.btn_cancel_f));
		this.aboveLayout = ((LinearLayout) findViewById(R.id.ll_above));
		this.belowLayout = ((LinearLayout) findViewById(R.id.ll_below));
		this.listView = ((ListView) findViewById(R.id.listview));
		// listAdapter must exist before searchByTaxId calls notifyDataSetChanged on it; in this
		// class that call happens only through onActivityResult.
		this.listAdapter = new GpsListAdapter(this);
		this.listView.setAdapter(this.listAdapter);
		this.listView
				.setOnItemClickListener(new ExpandListItemListener(this));
		// The lower panel's cancel, get and save buttons each get their own listener rather than
		// the shared clickListener.
		this.cancelFButton.setOnClickListener(new ResetFormListener(this));
		this.getFButton.setOnClickListener(new LocateClickListener(this));
		this.saveFButton.setOnClickListener(new QueryClickListener3(this));
	}

	@Override
	protected void onDestroy() {
		try {
			// Stops the location client started in onCreate; if that throws the activity finishes,
			// and super.onDestroy still runs afterwards.
			this.locationClient.stop();
		} catch (Exception e) {
			finish();
		}
		super.onDestroy();
	}

	boolean locating = false;
}
