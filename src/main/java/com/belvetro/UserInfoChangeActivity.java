/*
 * Shows and updates the QQ, phone and email details kept for AppConfig.staffCode. onCreate calls
 * initViews before loadUserInfo, and that order matters because loadUserInfo shows the progress
 * dialog that initViews creates; the reply goes to UserInfoLoadCallback. submitUserInfo sends the
 * three inputs to the xtwh operation of LoginService and reports to UserInfoSaveCallback.
 */
package com.belvetro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class UserInfoChangeActivity extends BaseActivity {
	/**
	 * Bound in initViews: qqInput to ed01, phoneInput to ed02 and emailInput to ed03.
	 */
	EditText qqInput, phoneInput, emailInput;

	ProgressDialog progressDialog;

	private void loadUserInfo() {
		progressDialog.show();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The staff code is sent under the key nsrsbh for both the query and the update.
		params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"queryxtwh", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UserInfoLoadCallback(this)));
	}

	final void submitUserInfo() {
		progressDialog.show();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		// The texts are sent exactly as entered, so empty fields go as empty strings; the email
		// goes under the key emile.
		params.add(new BasicNameValuePair("sj", phoneInput.getText().toString()));
		params.add(new BasicNameValuePair("qq", qqInput.getText().toString()));
		params.add(new BasicNameValuePair("emile", emailInput.getText()
				.toString()));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "xtwh",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params, new UserInfoSaveCallback(
						this)));
	}

	public void initViews() {
		this.setTitle("用户信息修改");
		this.addBackListener();
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在请求中。。。");
		progressDialog.setCanceledOnTouchOutside(true);
		qqInput = (EditText) findViewById(R.id.ed01);
		phoneInput = (EditText) findViewById(R.id.ed02);
		emailInput = (EditText) findViewById(R.id.ed03);
		final ImageView submit = (ImageView) findViewById(R.id.submit);
		submit.setVisibility(View.VISIBLE);
		// The submit image becomes visible only here, and its clicks are handled by
		// UserInfoChangeClickListener with this activity.
		submit.setOnClickListener(new UserInfoChangeClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.userinfochange);
		initViews();
		loadUserInfo();
	}
}
