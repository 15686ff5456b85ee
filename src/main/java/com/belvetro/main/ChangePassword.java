/*
 * Lets the operator change their password. onCreate sets the layout and calls bindViews, which
 * finds the three inputs and attaches PasswordChangeClickListener to the button. updatePassword
 * sends the operator code with the old and new passwords to a web service on a pool thread, and
 * the outcome is reported to PasswordChangeCallback.
 */
package com.belvetro.main;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ChangePassword extends BaseActivity {
	/**
	 * The inputs are package-private, so same-package classes such as the click listener can read
	 * what was typed.
	 */
	EditText oldPasswordInput;

	EditText newPasswordInput;

	EditText confirmPasswordInput;

	private Button changeButton;

	/**
	 * Must run after setContentView, because it looks the views up in the loaded layout.
	 */
	private void bindViews() {
		oldPasswordInput = (EditText) findViewById(R.id.et_old);
		newPasswordInput = (EditText) findViewById(R.id.et_new);
		confirmPasswordInput = (EditText) findViewById(R.id.et_again);
		changeButton = (Button) findViewById(R.id.btn_change);

		changeButton.setOnClickListener(new PasswordChangeClickListener(this));
	}

	/**
	 * Shows the dialog, queues the request and returns at once; the outcome reaches
	 * PasswordChangeCallback, which holds this activity.
	 */
	final void updatePassword(String oldPassword, String newPassword) {
		showCommonDialog();
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		// in0, in1 and in2 are sent by position: the operator code, then the old password, then
		// the new one.
		parameters.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		parameters.add(new BasicNameValuePair("in1", oldPassword));
		parameters.add(new BasicNameValuePair("in2", newPassword));

		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"updatemm", "http://203.0.113.10:8080/ydsw_webservice/services/", parameters,
				new PasswordChangeCallback(this)));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		setTitle("修改密码");
		addBackListener();
		bindViews();
	}
}
