/*
 * Screen for changing the phone number (imsi) of a device record. Like bgsjActitvity, it filters
 * SBZT "1" records into parallel deviceNames and deviceIds lists and shows the names in a spinner.
 * validateNewPhone checks the new number. changeImsi shows the common dialog and runs the
 * bgSjxxImsiV3 operation with both the old and new numbers, and ImsiChangeCallback receives the
 * reply.
 */
package com.belvetro.activitybd;

import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class bgsjhActitvity extends BaseActivity {

	EditText oldPhoneEditText, newPhoneEditText, reasonEditText;
	private Spinner deviceSpinner;
	boolean changed;
	String czryDm, imsi;
	/**
	 * Kept parallel to deviceNames, so a spinner position also indexes the matching SJXX_ID here.
	 */
	ArrayList<String> deviceIds;
	private List<String> deviceList;
	private Button submitButton;
	private ArrayList<String> deviceNames;
	private boolean phoneValid = false;
	String handler;

	/**
	 * Unlike changeDevice, this sends no sblx parameter; sj carries the old number and sjNew the
	 * new one.
	 */
	final void changeImsi(String jsyDm, String sbddm, String phone,
			String newPhone, String changeImsi, String changyu) {

		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", jsyDm));
		params.add(new BasicNameValuePair("sjxx_id", sbddm));
		params.add(new BasicNameValuePair("sj", phone));
		params.add(new BasicNameValuePair("sjNew", newPhone));
		params.add(new BasicNameValuePair("imsi", changeImsi));
		params.add(new BasicNameValuePair("bgyy", changyu));
		params.add(new BasicNameValuePair("yhlx", "2"));

		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"bgSjxxImsiV3", "http://203.0.113.1:8080/ydsw_webservice/services/",
				params, new ImsiChangeCallback(this)));
	}

	/**
	 * Returns true only for a new number of exactly 11 characters. An empty or wrong-length field
	 * shows an alert and returns phoneValid, which nothing in this class assigns, so it stays
	 * false. The old number is not checked here.
	 */
	public boolean validateNewPhone() {
		if (newPhoneEditText.getText().toString().length() == 0
				|| newPhoneEditText.equals("")
				|| newPhoneEditText.getText().toString() == null) {
			showbuttonAlert("新手机号码为必填项！",new ReportCancelClickListener(this),null);
			return phoneValid;
		}
		if (newPhoneEditText.getText().toString().length() != 11) {
			showbuttonAlert("请输入正确的新手机号码！",new ReportCloseClickListener(this),null);
		}else {
			return true;
		}
		return phoneValid;
	}

	public void setupDeviceSpinner() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, deviceNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		deviceSpinner.setAdapter(adapter);
		deviceSpinner.setSelection(0, true);
		deviceSpinner.setOnItemSelectedListener(new ReportSpinnerSelectListener(this));
	}

	/**
	 * Static, so every instance of this screen shares one value; it starts at 0 to match the
	 * initial spinner selection.
	 */
	static int selectedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bgsjh);
	
		oldPhoneEditText = (EditText) findViewById(R.id.sjhet);
		newPhoneEditText = (EditText) findViewById(R.id.newsjhet);
		deviceSpinner = (Spinner) findViewById(R.id.bdsbmc3);
		reasonEditText = (EditText) findViewById(R.id.bgreson2);
		submitButton = (Button) findViewById(R.id.btn_submitgf3);
		deviceNames = new ArrayList<String>();
		deviceIds = new ArrayList<String>();
		Bundle extras = getIntent().getExtras();
		czryDm = extras.getString("czry_dm");
		imsi = extras.getString("imsi");
		handler = extras.getString("whry");
		// Unchecked cast: the extra must be a serialized List of raw record strings. A missing
		// extra makes the loop below throw NullPointerException.
		deviceList = (List<String>) extras.getSerializable("deviceList");
		// 只保留状态为 1 的设备
		for (String device : deviceList) {
			// With "1" as the receiver, a record whose SBZT lookup returns null is skipped instead
			// of throwing.
			if ("1".equals(ResponseParser.getValue("SBZT",device))) {
				deviceNames.add(ResponseParser.getValue("SBMC",device));
				deviceIds.add(ResponseParser.getValue("SJXX_ID",device));
			}
		}
		// Called after the filter loop so the spinner adapter sees the filled deviceNames list.
		setupDeviceSpinner();// 为spinner增加监听事件
		// 为提交按钮绑定事件监听器
		submitButton.setOnClickListener(new ReportSubmitClickListener(this));
	}

}
