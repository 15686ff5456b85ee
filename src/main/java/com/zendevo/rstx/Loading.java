/*
 * Splash activity that checks connectivity, optionally checks for a newer version, and holds the
 * steps that verify saved login and open the login or main screen. onCreate reads NewVerCheck from
 * the login preferences, defaulting to true. When it is set, onCreate records the current version
 * name and starts VersionCheckRunnable on a thread; otherwise it starts ProgressThread and creates
 * a DownloadProgressHandler. The progress bar moves in fixed steps of 5, 45, 65 and 90 percent,
 * the last one set by showProgressStatus before it starts LoginCheckRunnable. Updates go through
 * showUpdateDialog, downloadUpdate and installApk, which refuses an archive whose package name or
 * signatures differ from the installed app.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.CrashHandler;
import com.welrozo.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * 启动加载页面，检查网络并检查软件是否有升级
 * */
public class Loading extends Activity {
	private static final String TAG = DispathActivity.class.getSimpleName();
	ProgressBar progressBar;
	TextView statusText;
	/**
	 * onCreate assigns this only in the branch where version checking is off.
	 */
	Handler updateHandler;
	//进度值
	int progress = 0;
	//当前类的名称
	final String className = getClass().getName();
	/**
	 * Not assigned in this class, yet showUpdateDialog reads it; if it is null, the caught
	 * exception there means no dialog is shown.
	 */
	VersionInfo updateInfo; // 版本信息
	/**
	 * Set in onCreate from the package's versionName, only when version checking is on and the
	 * network check passes.
	 */
	String currentVersion;  //当前版本
	//消息常量
	private final int MSG_INIT = 0;
	private final int MSG_LOGIN = 1;
	private final int MSG_IP = 2;
	/**
	 * downloadUpdate sends MSG_UPDATE through handler when external storage is not mounted.
	 */
	private final int MSG_UPDATE = 3;
	private final int MSG_DONE = 4;
	//标记是否有版本升级
	boolean hasUpdate=false;
	//标记是否检查新版本
	private boolean newVerCheck=true;
	//存储登陆信息的共享偏好
	private SharedPreferences loginPrefs;
	//存储ip地址的共享偏好
	SharedPreferences ipPrefs;
	//标记登陆是否成功
	boolean loginOk=false;
	//处理界面消息
	Handler handler = new UpdateCheckHandler(this);
	
	/**
	 * Hands msg to LoginActivity as the "msg" extra and finishes this splash so it leaves the back
	 * stack.
	 */
	void startLoginActivity(String msg){
		Intent intent = new Intent();	
		intent.putExtra("msg", msg);
		intent.setClass(getApplicationContext(), LoginActivity.class);
		startActivity(intent);
		Loading.this.finish();	
	}
	
	/**
	 * 执行post提交登录信息
	 * @param userName
	 * @param password
	 * @param ip
	 * @return 登录是否成功
	 */
	private boolean postLogin(String userName, String password, String ip) throws IOException {
		// 1.封装URL
		String uriString = ip + UrlConstants.checkLoginPath;
		// Returns true only for a 200 response whose body is exactly 1. Every error, including a
		// malformed address or a refused connection, is printed and yields false.
		boolean isOK=false;
		HttpURLConnection conn = null;
		try {
			URL uri = new URL(uriString);
			// 2.调用Post请求方式
			conn = (HttpURLConnection) uri.openConnection();
			// For user u and password p the encoded body is userName=u&password=p; reserved
			// characters are percent-encoded in UTF-8.
			StringBuilder postData = new StringBuilder();
			postData.append("userName=");
			postData.append(URLEncoder.encode(userName, "UTF-8"));
			postData.append("&password=");
			postData.append(URLEncoder.encode(password, "UTF-8"));
			int respCode = 0;
			respCode = HttpUtils.postForm(conn, postData.toString());
			// HTTP状态码为200时读取返回数据
			if (respCode == 200) {
				byte[] data = HttpUtils.readAll(conn.getInputStream());
				if (data.length > 0) {
					// 返回"1"表示登录成功
					isOK=new String(data).equals("1");
					Log.i(TAG, "Post请求方式成功，返回数据如下：");
					Log.i(TAG, new String(data, "UTF-8"));
				} 
				else isOK=false;
			}
			else
			    Log.d(TAG, "Post方式请求失败");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is released on every path; it stays null only when building the URL
			// or opening it failed.
			if (conn != null) conn.disconnect();
		}
		return isOK;
	}	
	
	/**
	 * Hands msg to MainActivity and finishes this activity, just as startLoginActivity does for
	 * the login screen.
	 */
	final void startMainActivity(String msg){
		Intent intent = new Intent();	
		intent.putExtra("msg", msg);
		intent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		Loading.this.finish();	
	}
	
	/**
	 * 显示进度并启动验证
	 * */
	final void showProgressStatus() {
		// Moves the bar to 90 percent, then starts verification. If the views are not assigned
		// yet, the exception is only printed and the verify thread is never started.
		try {
			progress = 90;
			statusText.setText(progress + "% 验证登陆信息，请稍候...");
			progressBar.setProgress(progress);
			startVerifyThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 取当前的程序版本
	 * */
	private String getVersionName() throws PackageManager.NameNotFoundException {
		// A failed package lookup throws NameNotFoundException; in onCreate this is caught, and
		// the version check thread is then not started.
		return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}
	/**
	 * Each call runs LoginCheckRunnable on a new plain thread.
	 */
	final void startVerifyThread(){
		//启动验证
		Thread verifyThread = new Thread(new LoginCheckRunnable(this));
		verifyThread.start();
	}
	
	/**
	 * 自动登陆
	 */
	final void loginFromPrefs(){
		// 如果网络连通,验证登陆信息
		if (CrashHandler.isNetworkAvailable(getApplicationContext()))
		{
			// 从sharepreference里取登陆信息
			loginPrefs = Loading.this.getSharedPreferences("login", Context.MODE_PRIVATE);
			// Missing keys give empty strings, which are still posted.
			String userName = loginPrefs.getString("userName", "");
			String password = loginPrefs.getString("password", "");
			
			//从shareprefrence里读取IP地址
		    ipPrefs=this.getSharedPreferences("IPAddress", Context.MODE_PRIVATE);
		    String ip = ipPrefs.getString("ip", "");
		    // An address of fewer than two characters counts as unset, so an empty stored value
		    // keeps the shared default URL. A saved address overwrites UrlConstants.serverUrl for
		    // the rest of the process.
		    if(ip.length()<2 ) {  //默认IP
				ip = UrlConstants.serverUrl;
				} 
		    else UrlConstants.serverUrl=ip;
		    try {
				// postLogin already catches its own request errors, so failure shows up as loginOk
				// false. The shared credentials change only on success.
				loginOk = postLogin(userName, password, ip);
				if (loginOk) {
					UrlConstants.loginUser = userName;
					UrlConstants.loginPassword = password;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} 		    	    
		}
	}
	
	/**
	 * 显示版本更新的确认对话框
	 * */
	protected void showUpdateDialog() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("版本升级");
			// The update text uses $ as a line separator, which becomes a newline: "Fix A$Fix B"
			// shows as two lines. Any exception here is only printed, and no dialog appears.
			builder.setMessage(updateInfo.getUpdateInfo().replace("$", "\n"));
			// 当点确定按钮时
			builder.setPositiveButton("确定", new UpdateConfirmListener(this));
			// 当点取消按钮时
	    	builder.setNegativeButton("取消", new UpdateCancelListener(this));
			builder.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 升级文件安装
	 * @param fileName1
	 */
	protected void installApk(File fileName1) {
		try {
			// Installation is refused with only a debug log unless hasSameSigner confirms that the
			// archive matches this app.
			if (!hasSameSigner(fileName1)) {
				Log.d(TAG, "安装包签名与当前程序不一致");
				return;
			}
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// Opens the archive through ACTION_VIEW with the APK MIME type, so the system package
			// installer handles it and the user confirms there.
			intent.setDataAndType(Uri.fromFile(fileName1),"application/vnd.android.package-archive");
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断安装包的包名和签名是否与当前程序一致
	 * @param apk
	 * @return 是否一致
	 */
	private boolean hasSameSigner(File apk) throws PackageManager.NameNotFoundException {
		PackageManager pm = getPackageManager();
		// getPackageArchiveInfo returns null when the file cannot be parsed as a package.
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// The file is rejected before any comparison if the archive is unparseable, has a
		// different package name, or carries no signatures.
		if (archive == null || !getPackageName().equals(archive.packageName)
				|| archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
		// Arrays.equals compares element by element, so both packages must list the same
		// signatures in the same order; the installed package must also report signatures.
		return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
	}

	/**
	 * 用Post方式上传手机登录信息
	 * @param phoneUserId
	 * @param phoneChannelId
	 * @throws IOException 
	 */
	public void uploadLoginInfo(String phoneUserId, String phoneChannelId) throws IOException {
		// 1.封装URL
		if(UrlConstants.loginUser==null || "".equals(UrlConstants.loginUser.trim()))
			return;
		// Both credentials must be non-blank, or nothing is sent; loginFromPrefs fills them only
		// after a successful login.
		if(UrlConstants.loginPassword==null || "".equals(UrlConstants.loginPassword.trim()))
			return;
		
		// For credentials u and p and ids 7 and c1, the body is
		// userName=u&password=p&phoneUserId=7&phoneChannelId=c1.
		StringBuilder postData = new StringBuilder();
		postData.append("userName=");
		postData.append(URLEncoder.encode(UrlConstants.loginUser, "UTF-8"));
		postData.append("&password=");
		postData.append(URLEncoder.encode(UrlConstants.loginPassword, "UTF-8"));
		postData.append("&phoneUserId=");
		postData.append(URLEncoder.encode(phoneUserId, "UTF-8"));
		postData.append("&phoneChannelId=");
		postData.append(URLEncoder.encode(phoneChannelId, "UTF-8"));
		
		// The target is the shared server URL, which loginFromPrefs may have replaced with the
		// stored address.
		String uriString = UrlConstants.serverUrl + "/gs/addAndroidLogin_SysRyjbxxAction.action";
		URL uri = new URL(uriString);
		// 2.调用Post请求方式
		HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
		// Exceptions from posting or from reading the response are not caught here and reach the
		// caller, but finally still disconnects.
		try {
		int respCode = 0;
		respCode = HttpUtils.postForm(conn, postData.toString());
		// HTTP状态码为200时读取返回数据
		if (respCode == 200) {
			byte[] data = HttpUtils.readAll(conn.getInputStream());
			// Only a body of exactly 1 gets the extra success line. Any non-empty body is logged
			// in full, and an empty one is logged as a failure.
			if (data.length > 0) {
				// 返回"1"表示上传成功
				if (new String(data).equals("1"))
					Log.i(TAG, "Post请求方式成功，返回数据：" + true);
				Log.i(TAG, "Post请求方式成功，返回数据如下：");
				Log.i(TAG, new String(data, "UTF-8"));
			} 
			else Log.d(TAG, "Post方式请求失败");
		}
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 判断客户端网络是否联通
	 * @param ctx
	 * @return
	 */
	public boolean checkNetwork(Context ctx) {
		// Returns true when the active network reports itself available, whatever its type. Any
		// exception, for example statusText not yet assigned, yields false.
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// This writes to statusText, so the method must run on the UI thread after onCreate
			// has found the views.
			statusText.setText("检测网络连接...");
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			// 检查当前网络是否可用
			if (networkInfo != null && networkInfo.isAvailable()) {
				// 判断是否是Wifi
				NetworkInfo wifiInfo = cm
						.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (!wifiInfo.isConnectedOrConnecting()) {
					statusText.setText("WIFI可用..." + "\n建议您使用WIFI以减少流量");
				}
				result = true;
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 下载并安装新版本安装软件
	 * */
	protected void downloadUpdate() {
		try {
			ProgressDialog progressDialog = new ProgressDialog(this);
			//设置进度条风格为水平进度条
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("正在下载更新");
			// 判断是否有SDCARD
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// Without mounted external storage the download is skipped and MSG_UPDATE is
				// posted to handler instead. The dialog built above is never shown in that case.
				Message msg = new Message();
				msg.what = MSG_UPDATE;
				handler.sendMessage(msg);
			} else {
				// The dialog is shown before the download thread starts, and both it and this
				// activity are passed to ApkDownloadThread2.
				progressDialog.show();
				// 新线程下载
				Thread downloadThread = new ApkDownloadThread2(this,progressDialog);				
				downloadThread.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Called when the activity is first created.
	 *  */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置显示窗口无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置显示本页布局
		setContentView(R.layout.loading);
	    //检查是否需要更新版本
		SharedPreferences aboutPrefs=this.getSharedPreferences(
				"login", Context.MODE_PRIVATE);
		// 取得存储的值,默认为true,即默认进行版本检查
		newVerCheck =aboutPrefs.getBoolean("NewVerCheck", true);
		//进度条最大值为100
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);		
		// With a maximum of 100, the fixed steps used in this class, such as 5, 45, 65 and 90, map
		// directly to percentages.
		progressBar.setMax(100);
		//状态文字
		statusText = ((TextView) findViewById(R.id.texitview2));
		
		// Both branches first check the network at 5 percent. On failure they show a toast and
		// status text and go no further, so the activity stays on this screen.
		if(newVerCheck){ //检查新版本
			try {
				progress = 5;
				statusText.setText(progress + "%");
				progressBar.setProgress(progress);				
				//判断网络状况
				if (!checkNetwork(getApplicationContext())) {
					//网络无连接
					Toast.makeText(getApplicationContext(), "请先连接Internet网络再重新打开程序！",Toast.LENGTH_SHORT).show();
					statusText.setText("请先连接Internet网络再重新打开程序！");					
				} else {
					// 网络联通
					progress = 45;
					// The 45 percent step means only that the network check passed.
					statusText.setText(progress + "%");
					progressBar.setProgress(progress);

					//取当前版本
					currentVersion = getVersionName();	
					//启动版本检查
					Thread versionCheck=new Thread( new VersionCheckRunnable(this));
					// The version check runs on its own thread, so the 65 percent set right after
					// is shown at once and does not mean the check has finished.
					versionCheck.start();
					progress = 65;
					statusText.setText(progress + "%");
					progressBar.setProgress(progress);
				}		
			} catch (Exception e) {
				e.printStackTrace();
			}  // 检查网络情况结束
		}  //检查新版本结束
		else //不检查新版本
		{
			try {
				progress = 5;
				statusText.setText(progress + "%");
				progressBar.setProgress(progress);				
				//判断网络状况
				if (!checkNetwork(getApplicationContext())) {
					//网络无连接
					Toast.makeText(getApplicationContext(), "请先连接Internet网络再重新打开程序！",Toast.LENGTH_SHORT).show();
					statusText.setText("请先连接Internet网络再重新打开程序！");					
				} else {		
		            //启动登陆的测试线程
		    		ProgressThread loginThread=new ProgressThread(this,""); 
		    		// ProgressThread gets this activity and an empty string, and it is started
		    		// before updateHandler is created on the next line.
		    		loginThread.start();
		    		updateHandler = new DownloadProgressHandler(this);
				}		
			} catch (Exception e) {
				e.printStackTrace();
			}  // 检查网络情况结束			
		}
	}
}
