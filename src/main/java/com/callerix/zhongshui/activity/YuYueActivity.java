/*
 * Drives four cascading spinners for making a booking. onCreate binds each spinner to an adapter
 * built over its own list field, then loadDishi sends the first web-service query. Each later load
 * method takes a position in the level above, reads that row's code from its map, and queues a
 * request on ThreadPoolManager whose callback is given this activity. commitYYXX sends the
 * selected dating, chuangkou and yewu codes together with the current time and the operator code.
 */
package com.callerix.zhongshui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.callerix.zhongshui.adapter.BusinessSpinnerAdapter;
import com.callerix.zhongshui.adapter.HallSpinnerAdapter;
import com.callerix.zhongshui.adapter.ServiceSpinnerAdapter;
import com.callerix.zhongshui.adapter.WindowSpinnerAdapter;
import com.callerix.zhongshui.dialog.LoadingDialog;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class YuYueActivity extends BaseActivity {
	Spinner dishiSpinner;
	Spinner datingSpinner;
	Spinner yewuSpinner;
	Spinner chuangkouSpinner;
	Button timeButton;
	TextView windowDescView;
	ServiceSpinnerAdapter dishiAdapter;
	HallSpinnerAdapter datingAdapter;
	BusinessSpinnerAdapter yewuAdapter;
	WindowSpinnerAdapter chuangkouAdapter;
	YuYueTypeSelectedListener dishiListener;
	YuYueStepSelectedListener datingListener;
	YuYueYwSelectedListener yewuListener;
	YuYueTimeSelectedListener chuangkouListener;
	LoadingDialog loadingDialog;
	//加载地市部分
	List<String> dishiNames = new ArrayList<String>();
	/**
	 * The load methods read "ds_dm", "dt_dm" and "yw_dm" from these row maps by spinner position,
	 * and commitYYXX also reads "ck_dm" from chuangkouItems.
	 */
	List<Map<String, String>> dishiItems = new ArrayList<Map<String, String>>();
	//加载大厅部分
	List<String> datingNames = new ArrayList<String>();
	List<Map<String, String>> datingItems = new ArrayList<Map<String, String>>();
	//加载业务部分
	List<String> yewuNames = new ArrayList<String>();
	List<Map<String, String>> yewuItems = new ArrayList<Map<String, String>>();
	//加载窗口部分
	List<String> chuangkouNames = new ArrayList<String>();
	List<Map<String, String>> chuangkouItems = new ArrayList<Map<String, String>>();
	//显示加载对话框是否显示
	boolean loading = false;
	/**
	 * Used only by commitYYXX to stamp yysj with the moment of submission, in 24-hour time with
	 * seconds.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	// 地市
	private void loadDishi() {
		// Only this first load opens the loading dialog; the later loads and the submit set
		// loading but open no dialog.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
		loading = true;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("sfzxs", "N"));
		ThreadPoolManager.execute(
			new HttpRequestTask("SwgzService", "querySj",
						"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
						new YuYueSwjgDataCallback(this)));
	}
	//大厅
	final void loadDatings(int position){
		loading = true;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		// position must index an existing dishiItems row, or get throws IndexOutOfBoundsException;
		// a row without "ds_dm" puts a null value in the pair.
		nvps.add(new BasicNameValuePair("swjg_dm", dishiItems.get(position).get("ds_dm")));
		// The yewu and chuangkou queries send the same trio (page "0", pageSize "0", isNeedPage
		// "N"); the status screens send isNeedPage "Y" with pageSize "5".
		nvps.add(new BasicNameValuePair("page", "0"));
		nvps.add(new BasicNameValuePair("pageSize", "0"));
		nvps.add(new BasicNameValuePair("isNeedPage", "N"));
		ThreadPoolManager.execute(
			new HttpRequestTask("SwgzService", "dtyy_dtxx_search",
							"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
							new YuYueDtDataCallback(this)));
	}
	//业务
	final void loadYewus(int position){
		loading = true;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		// The dt_dm code is read from the dating row at position, so datingItems must already hold
		// that row.
		nvps.add(new BasicNameValuePair("dt_dm", datingItems.get(position).get("dt_dm")));
		nvps.add(new BasicNameValuePair("page", "0"));
		nvps.add(new BasicNameValuePair("pageSize", "0"));
		nvps.add(new BasicNameValuePair("isNeedPage", "N"));
		ThreadPoolManager.execute(
			new HttpRequestTask("SwgzService", "dtyy_ywxx_search",
								"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
								new YuYueYwDataCallback(this)));
	}
	//窗口
	final void loadChuangkous(int position){
		loading = true;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("yw_dm", yewuItems.get(position).get("yw_dm")));
		nvps.add(new BasicNameValuePair("page", "0"));
		nvps.add(new BasicNameValuePair("pageSize", "0"));
		nvps.add(new BasicNameValuePair("isNeedPage", "N"));
		ThreadPoolManager.execute(
			new HttpRequestTask("SwgzService", "dtyy_ckxx_search",
								"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
								new YuYueWindowDataCallback(this)));
	}

	//提交预约信息
	public void commitYYXX(View view) {
		// getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when a spinner has
		// nothing selected, for example while its list is still empty.
		int dtPos = datingSpinner.getSelectedItemPosition();
		int ckPos = chuangkouSpinner.getSelectedItemPosition();
		int ywPos = yewuSpinner.getSelectedItemPosition();
		// A missing selection, or a selection past the end of its list, ends the method silently:
		// no request is sent, no message appears, and loading is left unchanged.
		if (dtPos < 0 || dtPos >= datingItems.size() || ckPos < 0 || ckPos >= chuangkouItems.size()
				|| ywPos < 0 || ywPos >= yewuItems.size()) {
			return;
		}
		loading = true;
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
			nvps.add(new BasicNameValuePair("dt_dm", datingItems.get(dtPos).get("dt_dm")));
			nvps.add(new BasicNameValuePair("ck_dm", chuangkouItems.get(ckPos).get("ck_dm")));
			nvps.add(new BasicNameValuePair("yw_dm", yewuItems.get(ywPos).get("yw_dm")));
			// yysj is stamped with the device's current time at the moment of submission.
			nvps.add(new BasicNameValuePair("yysj", dateFormat.format(new Date())));
			// yyry comes from AppConfig.operatorCode, so that value must be set before this screen
			// submits; yyms is always the fixed text 预约描述.
			nvps.add(new BasicNameValuePair("yyry", AppConfig.operatorCode));
			nvps.add(new BasicNameValuePair("yyms", "预约描述"));
			ThreadPoolManager.execute(
				new HttpRequestTask("SwgzService", "dtyy_ywyy",
									"http://203.0.113.10:8080/ydsw_webservice/services/", nvps,
									new YuYueBookCallback(this)));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuyue);
		setTitle("预约");
		addBackListener();

		dishiSpinner = (Spinner)findViewById(R.id.dishi);
		datingSpinner = (Spinner)findViewById(R.id.dating);
		yewuSpinner = (Spinner)findViewById(R.id.yewu);
		chuangkouSpinner = (Spinner)findViewById(R.id.chuangkou);
		windowDescView = (TextView)findViewById(R.id.ck_ms);
		timeButton = (Button)findViewById(R.id.time);

		// Each adapter is given the list field it displays, and these are the same fields the load
		// methods later index by spinner position.
		dishiAdapter = new ServiceSpinnerAdapter(this, dishiItems);
		datingAdapter = new HallSpinnerAdapter(this, datingItems);
		yewuAdapter = new BusinessSpinnerAdapter(this, yewuItems);
		chuangkouAdapter = new WindowSpinnerAdapter(this, chuangkouItems);
		dishiListener = new YuYueTypeSelectedListener(this);
		datingListener = new YuYueStepSelectedListener(this);
		yewuListener = new YuYueYwSelectedListener(this);
		chuangkouListener = new YuYueTimeSelectedListener(this);

		dishiSpinner.setAdapter(dishiAdapter);
		datingSpinner.setAdapter(datingAdapter);
		yewuSpinner.setAdapter(yewuAdapter);
		chuangkouSpinner.setAdapter(chuangkouAdapter);

		// The first query is sent from onCreate, so each new instance of the screen requests the
		// dishi list again.
		loadDishi();
	}
}
