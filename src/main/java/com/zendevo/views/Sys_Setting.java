/*
 * Activity that reads login and behaviour flags from the "login" preferences, using defaults for
 * any missing key. It sets three checkboxes from them. Each click handler writes one flag back
 * with commit and shows a toast for the new state. The GPS, nearby-vehicle and locate boxes are
 * not looked up in onCreate; their handlers take the box from the clicked view. SettingView.logout
 * clears this same file.
 */
package com.zendevo.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.Toast;

import com.welrozo.R;

public class Sys_Setting extends Activity{
	
	boolean saveUser;
	boolean autoLogin;
	boolean disNearInfo;
	boolean gpsToEnd;
	boolean locateToEnd;
	boolean newVerCheck;
	
	CheckBox saveInfoBox;
	CheckBox disNearInfoBox;
	CheckBox newVerCheckBox;
	CheckBox autoLoginBox;
	CheckBox gpsToEndBox;
	CheckBox locateToEndBox;
	
	String userName;
	String password;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除本窗口标题
		setContentView(R.layout.sys_setting);
		// 登录信息
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		userName = prefs.getString("mUser", null);
		password = prefs.getString("password", null);
		// Every flag defaults to true when its key is missing, except LocateToEnd, which defaults
		// to false.
		saveUser = prefs.getBoolean("SaveUser", true);
		autoLogin = prefs.getBoolean("AutoLogin", true);
		disNearInfo = prefs.getBoolean("DisNearInfo", true);
		gpsToEnd = prefs.getBoolean("GpsToEnd", true);
		locateToEnd = prefs.getBoolean("LocateToEnd", false);
		newVerCheck = prefs.getBoolean("NewVerCheck", true);
		
		//获取checkbox
		saveInfoBox = (CheckBox)findViewById(R.id.checkBox_save_info);
		// Only these three boxes are initialised from preferences. The other three box fields stay
		// null until their click handlers assign them.
		autoLoginBox = (CheckBox)findViewById(R.id.checkBox_autologin_settings);
		newVerCheckBox = (CheckBox)findViewById(R.id.checkBox_NewVerCheck);
		
		//初始化checkbox的值
		saveInfoBox.setChecked(saveUser);
		autoLoginBox.setChecked(autoLogin);
		newVerCheckBox.setChecked(newVerCheck);

	}
	
	/**是否记住密码*/
	public void save_info(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();	//获取编辑器
		// A checkbox changes its checked state before its click callback runs, so isChecked is the
		// state the user just chose.
		editor.putBoolean("SaveUser", saveInfoBox.isChecked());
		// commit writes synchronously, so the value is stored before the toast appears.
		editor.commit();    //提交修改
		if ( saveInfoBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[保存登录信息]", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[不保存登录信息]", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**退出设置*/
	public void exit_settings(final View view) {
		Sys_Setting.this.finish();
	}
	
	/**自动登录设置*/
	public void autologin_settings(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putBoolean("AutoLogin", autoLoginBox.isChecked());
		editor.commit();
		if ( autoLoginBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[自动登录]", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[不自动登录]", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**程序开启时自动检测新版本设置*/
	public void NewVerCheck(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putBoolean("NewVerCheck", newVerCheckBox.isChecked());
		editor.commit();
		if ( newVerCheckBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[程序开启时自动检测新版本]", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[不自动检测新版本]", Toast.LENGTH_SHORT).show();
		}
	}

	/**清除已登录用户账号信息*/
	public void clear_login_info(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		// Stores empty strings rather than removing the keys, so later reads of mUser get ""
		// instead of their default.
		editor.putString("mUser", "");
		editor.putString("mPassword", "");
		editor.commit(); // 删除已登录帐号信息
		Toast.makeText(Sys_Setting.this, "已清除登陆账号信息,您可以在登陆页设置为保存登录信息", Toast.LENGTH_SHORT).show();
	}
	
	/**GPS快速定位后自动跳转设置*/
	public void gps_go_settings(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		// The cast requires the clicked view to be a CheckBox, since this handler reads the
		// checked state straight from it.
		gpsToEndBox = (CheckBox) view;
		editor.putBoolean("GpsToEnd", gpsToEndBox.isChecked());
		editor.commit();
		if ( gpsToEndBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[GPS定位后自动跳转到结果页]", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[GPS定位后不自动跳转到结果页]，您可以点击 找车按钮手动查找", Toast.LENGTH_SHORT).show();
		}
	}

	/**是否弹出最近车辆提示设置*/
	public void DisNearInfo_settings(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		disNearInfoBox = (CheckBox) view;
		editor.putBoolean("DisNearInfo", disNearInfoBox.isChecked());
		editor.commit();
		if ( disNearInfoBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[弹出最近车辆提示],您可以在搜索结果页设置为不提示", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[不弹出最近车辆提示]", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**快速定位后自动跳转设置*/
	public void locate_go_settings(final View view) {
		SharedPreferences prefs = getSharedPreferences("login",
				Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		locateToEndBox = (CheckBox) view;
		editor.putBoolean("LocateToEnd", locateToEndBox.isChecked());
		editor.commit();
		if ( locateToEndBox.isChecked() == true ) {
			Toast.makeText(Sys_Setting.this, "已设置为[快速定位后自动跳转到结果页]", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(Sys_Setting.this, "已设置为[快速定位后不自动跳转到结果页]，您可以点击 找车按钮手动查找", Toast.LENGTH_SHORT).show();
		}
	}

	/**后退，不保存设置*/
	public void locate_back(final View view) {
		// Only closes the screen. Any flag changed here was already committed by its own click
		// handler.
		Sys_Setting.this.finish(); 
	}

}
