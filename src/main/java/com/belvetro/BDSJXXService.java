/*
 * Runs in the background. onCreate starts a static Timer that runs a BdsjxxTimerTask one minute
 * later and then every fifteen minutes, and creates a BdsjxxHandler; both are given this service.
 * Its public methods query pending work, with the answer going to BdsjxxCheckCallback. Others save
 * reminder counts and flags to AppConfig and the "account" preferences, show system-alert dialogs
 * and toasts, and read the device and SIM ids. logout resets the stored state and the AppConfig
 * session flags, clears the cache, opens MainActivity_V3, and stops the timer and the service.
 */
package com.belvetro;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.SettingsFlags;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.main.MainActivity_V3;
import com.belvetro.main.ItemInfo;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;

/**
 * 后台服务，主要执行以下任务：
 *  1.启动定时器，每隔指定时间执行定时任务
 *  2.注销登录
 */
public class BDSJXXService extends Service {
	
	/*定时器*/
	private static Timer timer = null;

	/*定时器任务*/
	private TimerTask timerTask = null;
	
	/**
	 * Holds the last dialog built by showDialog, so dismissDialog can cancel it.
	 */
	AlertDialog dialog;
	
	/*获取终端信息*/
	private TelephonyManager telephony;
	
	/*消息处理*/
	Handler handler;
	
	/**
	 * 清除缓存
	 */
	public static void clearCache(Context context) {
		// Only the contents of the cache directory are removed; the directory itself stays.
		File dir = context.getCacheDir();
		deleteFiles(dir);
	}
	
	/**
	 * 删除目录下的文件
	 */
	private static void deleteFiles(File dir) {
		// Subdirectories are emptied by recursion before delete() is called on them, since a
		// directory must be empty to be deleted.
		if (dir != null && dir.exists() && dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				if (file.isDirectory()) {
					deleteFiles(file);
				}
				file.delete();
			}
		}
	}
	
	/**
	 * 停止定时器
	 */
	public static void cancelTimer() {
		// Timer.cancel stops future runs, and calling it again has no effect. Because timer is
		// static, this works without a service instance.
		if (timer != null) {
			timer.cancel();
		}
	}
	
	/**
	 * 关闭对话框
	 */
	public void dismissDialog() {
		try {
			// Exceptions are swallowed, e.g. when no dialog has been built yet.
			dialog.cancel();
		} catch (Exception e) {}
	}
	
	/**
	 * 保存账号信息，并将提醒数量保存在AppConfig类中
	 */
	public void saveAccountInfo(String result) {
		SharedPreferences preferences = getSharedPreferences("account", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		SettingsFlags.saveFlags(editor, result);
		// The list is cleared first so that after each call it holds exactly two entries, GWTX
		// then YJTX.
		AppConfig.reminderItems.clear();
		String temp;
		ItemInfo item = new ItemInfo();
		item.setId("GWTX");
		temp = ResponseParser.getValue("GWTXNEW", result);
		// A value "a-b" splits into site "a" and time "b"; e.g. "3-12" gives site "3" and time
		// "12". A value without a dash becomes the site, and the time is "0".
		item.setSite(temp.contains("-") ? temp.split("-")[0] : temp);
		item.setTime(temp.contains("-") ? temp.split("-")[1] : "0");
		AppConfig.reminderItems.add(item);
		item = new ItemInfo();
		item.setId("YJTX");
		temp = ResponseParser.getValue("YJNEW", result);
		item.setSite(temp.contains("-") ? temp.split("-")[0] : temp);
		item.setTime(temp.contains("-") ? temp.split("-")[1] : "0");
		AppConfig.reminderItems.add(item);
		AppConfig.pendingCount = ResponseParser.getValue("SZRS_DBSX_COUNT", result);
		// The flags written by saveFlags are committed to preferences, and then parseFlags reads
		// the same result into memory.
		editor.commit();
		SettingsFlags.parseFlags(result);
	}
	
	/**
	 * 弹窗
	 */
	public void showDialog(String msg, View.OnClickListener yesListener, View.OnClickListener noListener) {
		try {
			dialog = new AlertDialog.Builder(this).create();
			// A Service has no activity window, so the dialog uses the system-alert window type to
			// be shown at all.
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			dialog.show();
			Window window = dialog.getWindow();
			// The custom layout is set after show(), so it replaces the default alert content.
			window.setContentView(R.layout.mydialogwidthbutton);
			TextView content = (TextView) window.findViewById(R.id.tvmsg);
			content.setText(msg);
			Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
			btn_ok.setOnClickListener(yesListener);
			Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
			btn_cancel.setOnClickListener(noListener);
			// Passing null as noListener hides the cancel button, which leaves a one-button
			// dialog.
			if (noListener == null) {
				btn_cancel.setVisibility(View.GONE);
			}
		} catch (Exception e) {}
	}

	/**
	 * 查询待处理业务
	 */
	public void queryPending() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The only parameter is the operator code, sent as in0.
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "queryNew", "http://203.0.113.10:8080/ydsw_webservice/services/", params, 
				new BdsjxxCheckCallback(BDSJXXService.this)));
	}
	
	/**
	 * 弹出提示
	 */
	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 网络异常时弹出重试对话框
	 */
	public void showRetryDialog() {
		showDialog("您的网络出现异常，是否重试？", new BdsjxxRefreshClickListener(BDSJXXService.this),
				new BdsjxxExitClickListener(BDSJXXService.this));
	}
	
	/**
	 * 注销登录
	 */
	public void logout() {
		SharedPreferences preferences = getSharedPreferences("account", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Stores state 0 in the same "account" preferences that saveAccountInfo writes.
		editor.putInt("state", 0);
		editor.commit();
		AppConfig.isLoggedIn = false;
		AppConfig.firstSessionFlag = false;
		AppConfig.operatorCode = "";
		AppConfig.secondSessionFlag = false;
		AppConfig.thirdSessionFlag = false;
		AppConfig.fourthSessionFlag = false;
		AppConfig.fifthSessionFlag = false;
		AppConfig.sixthSessionFlag = false;
		AppConfig.seventhSessionFlag = false;
		AppConfig.eighthSessionFlag = false;
		AppConfig.ninthSessionFlag = false;
		AppConfig.tenthSessionFlag = false;
		AppConfig.eleventhSessionFlag = false;
		AppConfig.twelfthSessionFlag = false;
		AppConfig.thirteenthSessionFlag = false;
		AppConfig.fourteenthSessionFlag = false;
		AppConfig.fifteenthSessionFlag = false;
		AppConfig.sixteenthSessionFlag = false;
		clearCache(this);
		Intent intent = new Intent(this, MainActivity_V3.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// The timer is cancelled before the service stops itself, so no task runs after logout;
		// onDestroy cancels it again, which is harmless.
		cancelTimer();
		stopService(new Intent(this, BDSJXXService.class));
	}
	
	/**
	 * 获取手机序列号
	 */
	public String getImei() {
		String deviceId = null;
		try {
			telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// If reading the id throws, a dialog asks for access to the phone state and null is
			// returned.
			deviceId = telephony.getDeviceId();
		} catch(Exception e) {
			showDialog("登录需要读取手机状态，请开启！", new BdsjxxConnectClickListener(BDSJXXService.this),
					new BdsjxxReconnectClickListener(BDSJXXService.this));
		}
		return deviceId;
	}
	
	/**
	 * 获取手机SIM卡序列号
	 */
	public String getSubscriberId() {
		String subscriberId = null;
		try {
			telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// Unlike getImei, a failure here shows nothing; the method just returns null.
			subscriberId = telephony.getSubscriberId();
		} catch(Exception e) {}
		return subscriberId;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can be started but not bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		timer = new Timer();
		handler = new BdsjxxHandler(BDSJXXService.this);
		timerTask = new BdsjxxTimerTask(BDSJXXService.this);
		// First run after 60,000 ms, then every 900,000 ms.
		timer.schedule(timerTask, 60*1000, 15*60*1000); // 一分钟后开始，每隔15分钟执行一次
	}

	@Override
	public void onDestroy() {
		cancelTimer();
		super.onDestroy();
	}

	@Override
	public boolean stopService(Intent name) {
		return super.stopService(name);
	}

}
