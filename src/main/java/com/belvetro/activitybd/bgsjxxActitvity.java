/*
 * Screen for requesting a phone change. It reads the user, device-type, IMSI, IMEI and operator
 * values plus a serialized device list from the launching intent. The devices whose SBZT item is
 * "1" go into a spinner. ChangeSubmitClickListener checks validatePhone and the selectedPosition
 * that DeviceSpinnerSelectListener sets, then calls submitChange, and ChangeCallback handles the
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

public class bgsjxxActitvity extends BaseActivity {
	EditText phoneInput, newPhoneInput, reasonInput;
	private  Button submitButton;
	private boolean valid = false;
	private List<String> deviceList;
	private Spinner deviceSpinner;
	private ArrayList<String> deviceNames;
	ArrayList<String> deviceIds;
	String userCode, imsi, imei, operatorCode;
	private String deviceType = "1";
	/**
	 * Because the field is static, every instance of this class shares the value; it indexes
	 * deviceNames and deviceIds alike.
	 */
	static int selectedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bgsjxx);
		phoneInput = (EditText) this.findViewById(R.id.sjxx_sjh);
		newPhoneInput = (EditText) this.findViewById(R.id.sjxx_newsjh);
		deviceSpinner = (Spinner) this.findViewById(R.id.spin_sbmcw);
		reasonInput = (EditText) this.findViewById(R.id.bgreson3);
		submitButton = (Button) this.findViewById(R.id.btn_submitgf5);
		deviceNames = new ArrayList<String>();
		deviceIds = new ArrayList<String>();
		// The intent must carry extras, including a serializable deviceList; if either is null,
		// the code below throws.
		Bundle bundle = this.getIntent().getExtras();
		userCode = bundle.getString("czry_dm");
		deviceType = bundle.getString("sblx");
		imsi = bundle.getString("imsi");
		imei = bundle.getString("imei");
		operatorCode = bundle.getString("whry");
		deviceList = (List<String>) bundle.getSerializable("deviceList");
		// Name and id are added together, so spinner row i maps to deviceIds entry i. For example,
		// entries with SBZT 1, 0, 1 give two rows, and row 1 maps to the third entry's SJXX_ID.
		for (String string : deviceList) {
			if ("1".equals(ResponseParser.getItemValue("SBZT",string))) {
				deviceNames.add(ResponseParser.getItemValue("SBMC",string));
				deviceIds.add(ResponseParser.getItemValue("SJXX_ID",string));
			}
		}
		initDeviceSpinner();
		submitButton.setOnClickListener(new ChangeSubmitClickListener(this));
	}
	
	/**
	 * Returns true only when the untrimmed new number is exactly 11 characters long. An empty
	 * field, or any other length such as 10, shows an alert and returns false.
	 */
	public boolean validatePhone(){
		if (newPhoneInput.getText().toString().length() == 0 || newPhoneInput.equals("") || newPhoneInput.getText().toString() == null) {
			showbuttonAlert("新手机号码为必填项！",new ChangeCancelClickListener(this),null);
			valid = false;
		} else if (newPhoneInput.getText().toString().length() != 11) {
			showbuttonAlert("请输入正确的新手机号码！",new ChangeCloseClickListener(this),null);
			valid = false;
		} else
			valid = true;
		return valid;
	}
	
	/**
	 * An empty deviceNames leaves the spinner blank, and the submit listener's index check then
	 * blocks submission.
	 */
	public void initDeviceSpinner() {
		//设置适配器 将数组与Adapter连接 创建ArrayAdapter对象
		ArrayAdapter<String> aa = new ArrayAdapter<String>(bgsjxxActitvity.this,
		android.R.layout.simple_spinner_item, deviceNames);
		//设置下拉列表的风格
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		//将adapter添加到spinner中
		deviceSpinner.setAdapter(aa);
		//添加Spinner的事件响应
		deviceSpinner.setSelection(0,true);
		deviceSpinner.setOnItemSelectedListener(new DeviceSpinnerSelectListener(this));
	}
	
	/**
	 * Shows the progress dialog and queues the bgSjxxImxxV3 request on ThreadPoolManager;
	 * ChangeCallback.callBack closes the dialog. The imsi and imei parameters shadow the fields of
	 * the same names, and sblx comes from deviceType.
	 */
	final void submitChange(String yhdm,String xxhm,String imsi,String imei,String sjxx_id,String sj,String bgyy) {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", yhdm));
		params.add(new BasicNameValuePair("sjNew", xxhm));
		params.add(new BasicNameValuePair("imsi", imsi));
		params.add(new BasicNameValuePair("imei", imei));
		params.add(new BasicNameValuePair("sjxx_id", sjxx_id));
		params.add(new BasicNameValuePair("sj", sj));
		params.add(new BasicNameValuePair("bgyy", bgyy));
		params.add(new BasicNameValuePair("yhlx", "2"));
		params.add(new BasicNameValuePair("sblx", deviceType));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"bgSjxxImxxV3",  "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new ChangeCallback(this)));
	}
		
}
