/*
 * Login screen. onCreate fills the user fields from the "login" preferences and loads the server
 * address from the "IPAddress" preferences into UrlConstants.serverUrl, which every request URL is
 * built from. The buttons go to listener classes that receive this activity and use its
 * package-private fields. postLogin and reportLoginInfo block on network I/O, which Android
 * rejects on the main thread.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.welrozo.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 人事提醒登录界面：用户名、密码、记住密码和服务器地址设置
 */
public class LoginActivity extends Activity {
	static final String TAG = LoginActivity.class.getSimpleName();

	EditText usernameEdit;
	EditText passwordEdit;
	CheckBox rememberCheck;
	SharedPreferences.Editor loginPrefsEditor;
	// 服务器地址设置面板
	View ipSettingView;
	EditText ipEdit;
	SharedPreferences ipPrefs;
	SharedPreferences.Editor ipPrefsEditor;
	ProgressDialog progressDialog;
	// 登录失败的提示
	Handler loginHandler = new LoginErrorHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rstx_login);
		usernameEdit = (EditText) findViewById(R.id.rstx_login_user);
		passwordEdit = (EditText) findViewById(R.id.rstx_login_password);
		rememberCheck = (CheckBox) findViewById(R.id.rstx_login_remember);
		ipSettingView = findViewById(R.id.rstx_ip_panel);
		ipEdit = (EditText) findViewById(R.id.rstx_ip_edit);

		SharedPreferences loginPrefs = getSharedPreferences("login", Context.MODE_PRIVATE);
		loginPrefsEditor = loginPrefs.edit();
		usernameEdit.setText(loginPrefs.getString("userName", ""));
		passwordEdit.setText(loginPrefs.getString("password", ""));
		// The saved address is loaded before the edit box is filled, so the box shows the saved
		// address, or the built-in UrlConstants value when nothing usable is saved.
		loadSavedIp();
		ipEdit.setText(UrlConstants.serverUrl);

		findViewById(R.id.rstx_login_button).setOnClickListener(new LoginClickListener(this));
		findViewById(R.id.rstx_login_server).setOnClickListener(new ToggleIpPanelListener(this));
		findViewById(R.id.rstx_ip_save).setOnClickListener(new SaveIpListener(this));
		findViewById(R.id.rstx_ip_cancel).setOnClickListener(new HidePanelListener(this));

		String msg = getIntent().getStringExtra("msg");
		if (msg != null && msg.length() > 0) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/** 从共享偏好读取服务器地址 */
	void loadSavedIp() {
		ipPrefs = getSharedPreferences("IPAddress", Context.MODE_PRIVATE);
		String ip = ipPrefs.getString("ip", "");
		// A stored value shorter than two characters, including the empty default, is ignored and
		// the existing serverUrl stays.
		if (ip.length() >= 2) {
			UrlConstants.serverUrl = ip;
		}
	}

	/**
	 * 执行post提交登录信息
	 * @return 登录是否成功(返回"1")
	 */
	boolean postLogin(String userName, String password) throws IOException {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(UrlConstants.serverUrl
					+ UrlConstants.checkLoginPath).openConnection();
			String postData = "userName=" + URLEncoder.encode(userName, "UTF-8") + "&password="
					+ URLEncoder.encode(password, "UTF-8");
			// Login succeeds only when the status is 200 and the whole UTF-8 body equals "1"; a
			// body of "1\n" counts as failure. Any exception is caught and turns into false, so
			// the declared IOException never reaches callers.
			return HttpUtils.postForm(conn, postData) == 200
					&& new String(HttpUtils.readAll(conn.getInputStream()), "UTF-8").equals("1");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** 用Post方式上传手机登录信息 */
	void reportLoginInfo(String userId, String channelId) throws IOException {
		// No request is made unless the global login user and password are both non-null and not
		// blank.
		if (UrlConstants.loginUser == null || "".equals(UrlConstants.loginUser.trim())
				|| UrlConstants.loginPassword == null || "".equals(UrlConstants.loginPassword.trim()))
			return;
		// All four form values are URL-encoded as UTF-8, so characters such as & or = in a
		// password cannot split the form.
		String postData = "userName=" + URLEncoder.encode(UrlConstants.loginUser, "UTF-8") + "&password="
				+ URLEncoder.encode(UrlConstants.loginPassword, "UTF-8") + "&phoneUserId="
				+ URLEncoder.encode(userId, "UTF-8") + "&phoneChannelId=" + URLEncoder.encode(channelId, "UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(UrlConstants.serverUrl
				+ "/gs/addAndroidLogin_SysRyjbxxAction.action").openConnection();
		// A non-200 reply is dropped silently; a 200 reply's body is only written to the log.
		if (HttpUtils.postForm(conn, postData) == 200) {
			Log.i(TAG, new String(HttpUtils.readAll(conn.getInputStream()), "UTF-8"));
		}
	}
}
