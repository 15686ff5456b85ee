/*
 * Runs the launch screen. onCreate reads phone identifiers, stores the screen size in AppConfig,
 * restores a saved login from the "account" preferences when its state is 1, and schedules
 * SplashStartRunnable after splashDelayMs. checkNewVersion queries the service with the operator
 * code and hands the reply to SplashLoginCallback. showNetworkRetry offers retry or quit, and
 * saveAccount persists a login reply and rebuilds the shared reminder items.
 */
package com.belvetro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Window;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.SettingsFlags;
import com.belvetro.main.ItemInfo;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Splash extends BaseActivity {
	private final int splashDelayMs; // 启动时间
	private String deviceId, subscriberId, password;

	public Splash() {
		splashDelayMs = 2000;
		deviceId = "";
		subscriberId = "";
		password = "";
	}

	private void readPhoneIdentity() {
		try {
			final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			subscriberId = telephonyManager.getSubscriberId();
			deviceId = telephonyManager.getDeviceId();
		} catch (Exception e) {
			// Reached when reading the telephony service throws, for example without the
			// phone-state permission; SplashCancelClick and SplashExitClick handle the alert's two
			// buttons.
			showbuttonAlert("登录需要读取手机状态，请开启！", new SplashCancelClick(this),
					new SplashExitClick(this));
		}
	}

	public void checkNewVersion() {
		final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"queryNew", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SplashLoginCallback(this)));
	}

	public void saveAccount(final String creds) {
		final SharedPreferences prefs = this.getSharedPreferences("account",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		SettingsFlags.saveFlags(editor, creds);
		// The list is cleared first so that repeated calls replace the GWTX and YJTX entries
		// instead of adding duplicates.
		AppConfig.reminderItems.clear();
		// values come as "site-time"; without a dash the time defaults to "0"
		final ItemInfo gwtx = new ItemInfo();
		gwtx.setId("GWTX");
		// Example: "3-12" gives site "3" and time "12", while "3" gives site "3" and time "0".
		String tmp = ResponseParser.parseValue("GWTXNEW", creds);
		gwtx.setSite(tmp.contains("-") ? tmp.split("-")[0] : tmp);
		gwtx.setTime(tmp.contains("-") ? tmp.split("-")[1] : "0");
		AppConfig.reminderItems.add(gwtx);
		final ItemInfo yjtx = new ItemInfo();
		yjtx.setId("YJTX");
		tmp = ResponseParser.parseValue("YJNEW", creds);
		yjtx.setSite(tmp.contains("-") ? tmp.split("-")[0] : tmp);
		yjtx.setTime(tmp.contains("-") ? tmp.split("-")[1] : "0");
		AppConfig.reminderItems.add(yjtx);
		// This single commit writes every edit made through the editor, including those made by
		// saveFlags.
		editor.commit();
		SettingsFlags.parseFlags(creds);
	}

	public void showNetworkRetry() {
		showbuttonAlert("您的网络出现异常，是否重试？", new SplashRetryClick(this),
				new SplashQuitClick(this));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPhoneIdentity();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		AppConfig.screenWidth = dm.widthPixels;
		AppConfig.screenHeight = dm.heightPixels;
		final SharedPreferences prefs = getSharedPreferences("account",
				Context.MODE_PRIVATE);
		// State 1 marks a saved login. User name and codes are copied from preferences into
		// AppConfig, the flags are loaded, and the gesture-lock switch is read from the
		// AppConfig.PREFS_NAME preferences.
		if (prefs.getInt("state", 0) == 1) {
			AppConfig.isLoggedIn = true;
			AppConfig.userName = prefs.getString("username", "");
			password = prefs.getString("password", "");
			AppConfig.staffCode = prefs.getString("nsrsbh", "");
			AppConfig.djxh = prefs.getString("djxh", "");
			AppConfig.operatorCode = prefs.getString("czry_dm", "");
			AppConfig.swjgDm = prefs.getString("swjg_dm", "");
			SettingsFlags.loadFlags(prefs);
			final SharedPreferences gestureSetting = context
					.getSharedPreferences(AppConfig.PREFS_NAME,
							Context.MODE_PRIVATE);
			AppConfig.gestureLockOn = gestureSetting.getBoolean(
					"gesture_lock_on", false);
		}
		// Handler() binds to the looper of the thread running onCreate, so the runnable runs on
		// the UI thread once the delay has passed.
		new Handler().postDelayed(new SplashStartRunnable(this), this.splashDelayMs);
	}
}
