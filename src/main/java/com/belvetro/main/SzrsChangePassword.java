/*
 * Screen where the user enters a user name and a new password twice. validateInputs checks the
 * fields, and updatePassword sends the change to a remote service on a pooled thread, with
 * ChangePasswordResultCallback handling the reply. The submit and cancel buttons are wired to
 * separate listener classes that receive this activity.
 */
package com.belvetro.main;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.Md5Hasher;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SzrsChangePassword extends BaseActivity {

	EditText usernameInput;
	EditText passwordInput;
	private Button confirmButton,cancelButton;
	private EditText confirmPasswordInput;

	private void initViews() {
		usernameInput = (EditText) findViewById(R.id.name);
		passwordInput = (EditText) findViewById(R.id.password);
		confirmPasswordInput = (EditText) findViewById(R.id.topassword);
		confirmButton = (Button) findViewById(R.id.positiveButton);
		cancelButton = (Button) findViewById(R.id.negativeButton);
		confirmButton.setOnClickListener(new ChangePasswordSubmitListener(SzrsChangePassword.this));
		cancelButton.setOnClickListener(new ChangePasswordCancelListener(SzrsChangePassword.this));
	}
	
	  /**
	   * Shows the progress dialog, then queues the request; the callback gets the reply. The
	   * request carries the new password as typed, its MD5 hex digest under a second key, the user
	   * name, and the operator code from AppConfig.
	   */
	  final void updatePassword(final String username ,final String newPassword){
		     showCommonDialog();
			 final String newMd5Password=new Md5Hasher().md5Hex(newPassword);
			 List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
			 params.add(new BasicNameValuePair("bzxx",newPassword));
			 params.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
			 params.add(new BasicNameValuePair("username",username));
			 params.add(new BasicNameValuePair("pwd", newMd5Password));
			 ThreadPoolManager.execute(new HttpRequestTask("RstxService","updateszrsyhmm","http://203.0.113.10:8080/ydsw_webservice/services/", params, new ChangePasswordResultCallback(this)));
		}
	  
		/**
		 * The checks run in order and stop at the first failure, each with its own toast: empty
		 * user name, empty password, empty confirmation, then a mismatch between the two
		 * passwords. It returns true only when all four pass.
		 */
		final boolean validateInputs() {
			if (usernameInput.getText().toString() == null || usernameInput.getText().toString().length() == 0) {
				Toast.makeText(SzrsChangePassword.this, "请输入用户名！", Toast.LENGTH_SHORT).show();
				return false;
			}

			if (passwordInput.getText().toString() == null || passwordInput.getText().toString().length() == 0) {
				Toast.makeText(SzrsChangePassword.this, "请输入密码密码！", Toast.LENGTH_SHORT).show();
				return false;
			}
			
			if (confirmPasswordInput.getText().toString() == null || confirmPasswordInput.getText().toString().length() == 0) {
				Toast.makeText(SzrsChangePassword.this, "请填再次输入密码！", Toast.LENGTH_SHORT).show();
				return false;
			}
			// The comparison is exact and case-sensitive with no trimming, so a trailing space in
			// one field makes the entries differ.
			if(!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())){
				Toast.makeText(SzrsChangePassword.this, "两次输入密码必须一致！", Toast.LENGTH_SHORT).show();
				return false;
			}
			return true;
		}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password1);
		setTitle("数字人事信息修改 ");
		addBackListener();
		// initViews runs after setContentView, because findViewById can only find these views once
		// the layout is set.
		initViews();
	}
	
}
