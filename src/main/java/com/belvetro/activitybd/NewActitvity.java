/*
 * Screen for binding a phone device. The user enters a phone number and a device name, while the
 * user name, imsi and imei come from the launching Intent. SubmitClickListener calls bindDevice,
 * which shows the common dialog, stores the device name in shared preferences and runs the bdSjxx
 * operation of WsswInService on the thread pool. BindResultCallback receives the reply and
 * dismisses the dialog.
 */
package com.belvetro.activitybd;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NewActitvity extends BaseActivity {

	EditText phoneEditText;

	EditText deviceEditText;
	private Button submitButton;
	String imsi, imei, editName;

	final void bindDevice(String jsyDm, String phone, String bindImsi,
			String imei, String sbmc) {

		// Shown before the request so that BindResultCallback, which dismisses it first thing, has
		// a dialog to close.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", jsyDm));
		params.add(new BasicNameValuePair("sj", phone));
		params.add(new BasicNameValuePair("imsi", bindImsi));
		params.add(new BasicNameValuePair("imei", imei));
		params.add(new BasicNameValuePair("yhlx", "2"));
		params.add(new BasicNameValuePair("device", sbmc));
		params.add(new BasicNameValuePair("sblx", "1"));
		// The stored name is read from deviceEditText directly rather than from sbmc; through
		// SubmitClickListener both hold the same text. It is written before the request, so it is
		// kept whatever the reply.
		SharedPreferences shardsbei = getSharedPreferences("shardsbei", MODE_PRIVATE);
		SharedPreferences.Editor edit = shardsbei.edit();
		edit.putString("bangdingsbei", deviceEditText.getText().toString());
		edit.commit();
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService","bdSjxx",
				"http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new BindResultCallback(this)));


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bindingstart);
		phoneEditText = (EditText) findViewById(R.id.et_tel22);
		deviceEditText = (EditText) findViewById(R.id.bangdingsbei);
		submitButton = (Button) findViewById(R.id.btn_submitgf);
		// getExtras is assumed non-null here, since calling getString on a null Bundle throws.
		Bundle extras = getIntent().getExtras();
		editName = extras.getString("editName");
		Log.i("获取到的name值为", editName);
		imsi = extras.getString("imsi");
		Log.i("获取到的imsi值为", imsi);
		imei = extras.getString("imei");
		Log.i("获取到的imei值为", imei);
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
		
	}

}
