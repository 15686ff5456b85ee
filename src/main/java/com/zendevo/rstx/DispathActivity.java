/*
 * Startup activity that shows a title-less layout and starts a background thread running
 * AutoLoginTask each time it resumes. autoLogin reads the saved user name, password and server
 * address from private shared preferences. It falls back to or overwrites the shared server URL,
 * then posts the credentials through postLogin, and only on success publishes them to the shared
 * login user and password. uploadLoginInfo reuses those published credentials to send two device
 * identifiers, and startLoginActivity and startMainActivity hand a message to the next screen and
 * finish this one.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.selvotix.utils.CrashHandler;
import com.welrozo.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 根据条件调整后续启动Activity
 * */
public class DispathActivity extends Activity {
	private static final String TAG = DispathActivity.class.getSimpleName();
	//存储登陆信息的共享偏好
	private SharedPreferences loginPrefs;
	//存储ip地址的共享偏好
	SharedPreferences ipPrefs;
	//标记登陆是否成功
	boolean loginSuccess=false;
	
	/**
	 * Performs blocking network I/O through postLogin, so it must not run on the UI thread. When
	 * the network check fails it does nothing at all, and loginSuccess keeps its previous value.
	 */
	final void autoLogin(){
		// 如果网络连通,验证登陆信息
		if (CrashHandler.isNetworkAvailable(getApplicationContext()))
		{
			// 从sharepreference里取登陆信息
			loginPrefs = this.getSharedPreferences("login", Context.MODE_PRIVATE);
			// Missing keys yield empty strings, and these are still posted to the server rather
			// than skipped.
			String userName = loginPrefs.getString("userName", "");
			String password = loginPrefs.getString("password", "");
			    
			//从shareprefrence里读取IP地址
		    ipPrefs=this.getSharedPreferences("IPAddress", Context.MODE_PRIVATE);
		    String ip = ipPrefs.getString("ip", "");
		    // A stored address shorter than two characters, including the empty default, counts as
		    // unset and the shared default URL is used. Otherwise the stored address replaces the
		    // shared URL, so later requests such as uploadLoginInfo go there too.
		    if(ip.length()<2 ) {  //默认IP
				ip = UrlConstants.serverUrl;
				} 
		    else UrlConstants.serverUrl=ip;
		    try {
				// postLogin catches errors from its own request and returns false, so a failed
				// request normally shows up here as loginSuccess being false rather than as an
				// exception.
				loginSuccess = postLogin(userName, password, ip);
				if (loginSuccess) {
					// The shared credentials are written only on success. uploadLoginInfo returns
					// early while they are blank.
					UrlConstants.loginUser = userName;
					UrlConstants.loginPassword = password;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} 		    	    
		}
	}
  
	/**
	 * Passes msg as the "msg" extra, starts LoginActivity and finishes this activity so it is
	 * removed from the back stack.
	 */
	final void startLoginActivity(String msg){
		Intent intent = new Intent();	
		intent.putExtra("msg", msg);
		intent.setClass(getApplicationContext(), LoginActivity.class);
		startActivity(intent);
		DispathActivity.this.finish();	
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
		boolean isOK=false;
		HttpURLConnection conn = null;
		try {
			// A malformed address, for example one without a scheme, throws here and is caught
			// below, so the method returns false.
			URL uri = new URL(uriString);
			// 2.调用Post请求方式
			conn = (HttpURLConnection) uri.openConnection();
			// Each value is URL-encoded in UTF-8, so characters such as & or = cannot split
			// fields; user a&b with password x gives userName=a%26b&password=x.
			StringBuilder postData = new StringBuilder();
			postData.append("userName=");
			postData.append(URLEncoder.encode(userName, "UTF-8"));
			postData.append("&password=");
			postData.append(URLEncoder.encode(password, "UTF-8"));
			int respCode = 0;
			// Only a 200 response is read; any other code is just logged and leaves isOK false.
			respCode = HttpUtils.postForm(conn, postData.toString());
			// HTTP状态码为200时读取返回数据
			if (respCode == 200) {
				byte[] data = HttpUtils.readAll(conn.getInputStream());
				// Success needs the body to be exactly the single character 1, so a body such as
				// "1\n" or "true" counts as failure.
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
			// Runs on every path, exceptions included; conn is still null only when building the
			// URL or opening the connection threw.
			if (conn != null) conn.disconnect();
		}
		return isOK;
	}	
		
		/**
		 * The same hand-off as startLoginActivity, but it targets MainActivity.
		 */
		final void startMainActivity(String msg){
			Intent intent = new Intent();	
			intent.putExtra("msg", msg);
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			DispathActivity.this.finish();	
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
			// Together with the user check above, a null or blank stored user or password turns
			// the whole upload into a silent no-op.
			if(UrlConstants.loginPassword==null || "".equals(UrlConstants.loginPassword.trim()))
				return;
			
			// phoneUserId and phoneChannelId must be non-null, since URLEncoder.encode throws on
			// null before any request is made.
			StringBuilder postData = new StringBuilder();
			postData.append("userName=");
			postData.append(URLEncoder.encode(UrlConstants.loginUser, "UTF-8"));
			postData.append("&password=");
			postData.append(URLEncoder.encode(UrlConstants.loginPassword, "UTF-8"));
			postData.append("&phoneUserId=");
			postData.append(URLEncoder.encode(phoneUserId, "UTF-8"));
			postData.append("&phoneChannelId=");
			postData.append(URLEncoder.encode(phoneChannelId, "UTF-8"));
			
			// This request always goes to the shared server URL, which autoLogin may have replaced
			// with the stored address.
			String uriString = UrlConstants.serverUrl + "/gs/addAndroidLogin_SysRyjbxxAction.action";
			URL uri = new URL(uriString);
			// 2.调用Post请求方式
			HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
			// The connection is opened outside this try, so URL or connection errors reach the
			// caller. There is no catch, so request errors propagate too, though finally still
			// disconnects.
			try {
			int respCode = 0;
			respCode = HttpUtils.postForm(conn, postData.toString());
			// HTTP状态码为200时读取返回数据
			if (respCode == 200) {
				byte[] data = HttpUtils.readAll(conn.getInputStream());
				// A 200 response with an empty body is logged as a failure; a non-200 code
				// produces no log line.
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
		
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	// requestWindowFeature must be called before setContentView, otherwise Android throws
	    	// an AndroidRuntimeException.
	    	super.onCreate(savedInstanceState);
	    	//设置显示窗口无标题
			requestWindowFeature(Window.FEATURE_NO_TITLE); 
			
			//设置显示本页布局
			setContentView(R.layout.dispathview);
	    }

	    @Override
		protected void onResume() {
			// Because the thread starts in onResume, a new one begins every time the activity
			// comes back to the foreground, not only on first launch.
			super.onResume();
			// 启动新线程自动登陆
			Thread autoLoginThread = new Thread(new AutoLoginTask(this));
			autoLoginThread.start();
		}
	}
