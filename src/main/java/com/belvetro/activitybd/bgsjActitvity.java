/*
 * Screen for changing the device (imei) linked to a phone record. onCreate filters the serialized
 * device records from the Intent down to those whose SBZT is "1". It fills the spinner with their
 * names and keeps their SJXX_ID values in deviceIds at the same indexes, so a spinner position
 * picks the matching id. validatePhone checks the number, and changeDevice shows the common dialog
 * and runs the bgSjxxImeiV3 operation on the thread pool. PhoneChangeCallback receives the reply.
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

public class bgsjActitvity extends BaseActivity {

	EditText phoneEditText;
	private Spinner deviceSpinner;
	EditText reasonEditText;
	/**
	 * Kept parallel to deviceNames: index i of both lists describes the same device.
	 */
	ArrayList<String> deviceIds;
	// from intent
	private Bundle extras;
	private List<String> deviceList;
	private Button submitButton;
	String czryDm, imei, handler;
	private ArrayList<String> deviceNames;
	private boolean phoneValid = false;

	final void changeDevice(String jsyDm, String sbddm, String phone,
			String changeImei, String changyu) {

		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", jsyDm));
		params.add(new BasicNameValuePair("sjxx_id", sbddm));
		params.add(new BasicNameValuePair("sj", phone));
		params.add(new BasicNameValuePair("imei", changeImei));
		params.add(new BasicNameValuePair("bgyy", changyu));
		params.add(new BasicNameValuePair("yhlx", "2"));
		params.add(new BasicNameValuePair("sblx", "1"));

		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"bgSjxxImeiV3", "http://203.0.113.1:8080/ydsw_webservice/services/",
				params, new PhoneChangeCallback(this)));
	}

	/**
	 * Returns true only when the phone text is exactly 11 characters long. An empty field or any
	 * other length shows an alert and returns phoneValid. Nothing in this class assigns
	 * phoneValid, so it stays false; a 10-digit entry, for example, gives false.
	 */
	public boolean validatePhone() {
		if (phoneEditText.getText().toString().length() == 0
				|| phoneEditText.equals("")
				|| phoneEditText.getText().toString() == null) {
			showbuttonAlert("手机号码为必填项！",new CancelClickListener(this),null);
			return phoneValid;
		} else if (phoneEditText.getText().toString().length() != 11) {
			showbuttonAlert("请输入正确的手机号码！",new CloseClickListener(this),null);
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
		deviceSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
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
		setContentView(R.layout.bgsj);
		// 绑定组件到相应的资源文件Id
		phoneEditText = (EditText) findViewById(R.id.et_tel33);
		deviceSpinner = (Spinner) findViewById(R.id.bdsbmc2);
		reasonEditText = (EditText) findViewById(R.id.bdreson);
		submitButton = (Button) findViewById(R.id.btn_submitgf2);
		deviceNames = new ArrayList<String>();
		deviceIds = new ArrayList<String>();
		extras = getIntent().getExtras();
		czryDm = extras.getString("czry_dm");
		// Unchecked cast: the extra must be a serialized List of raw record strings. A missing
		// extra makes the loop below throw NullPointerException.
		deviceList = (List<String>) extras.getSerializable("deviceList");
		// 只保留状态为 1 的设备
		for (String device : deviceList) {
			// With "1" as the receiver, a record whose SBZT lookup returns null is simply skipped
			// instead of throwing.
			if ("1".equals(ResponseParser.getValue("SBZT",device))) {
				deviceNames.add(ResponseParser.getValue("SBMC",device));
				deviceIds.add(ResponseParser.getValue("SJXX_ID",device));
			}
		}
		// Called after the filter loop so the adapter is built over the filled deviceNames list.
		setupDeviceSpinner();// 为spinner增加监听事件
		imei = extras.getString("imei");
		handler = extras.getString("whry");
		// 为提交按钮绑定事件监听器
		submitButton.setOnClickListener(new SubmitClickListener2(this));
	}

}
