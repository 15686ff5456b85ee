/*
 * Shows the logged-in user's name, operator code and organization, and wires the logout button.
 * The name and organization come from AppConfig and the code from the private "account"
 * preferences. When no one is logged in, the three views keep their layout text. clearCache
 * recursively deletes everything under the app cache directory but keeps the directory itself.
 */
package com.belvetro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.io.File;

public class Activity_UserInfo extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userinfo_detail);
		// 设定返回键监听
		addBackListener();
		setTitle("用户信息");
		TextView tv01 = (TextView) findViewById(R.id.tv01);

		TextView tv02 = (TextView) findViewById(R.id.tv02);
		TextView tv03 = (TextView) findViewById(R.id.tv03);
		SharedPreferences setting = getSharedPreferences("account",
				MODE_PRIVATE);
		// The editor is created here for the logout listener; this method does not use it itself.
		SharedPreferences.Editor editor = setting.edit();
		if (AppConfig.isLoggedIn) {
			tv01.setText(AppConfig.userName);
			try {
				// A missing key yields the empty default, and any exception leaves the view
				// unchanged.
				tv02.setText(setting.getString("czry_dm", ""));
			} catch (Exception ex) {
			}
			tv03.setText(AppConfig.userOrgName);
		}

		// 设定退出登录按钮监听
		Button exit = (Button) findViewById(R.id.btnexit);
		exit.setOnClickListener(new LogoutClickListener(this, editor));
	}

	public static void clearCache(final Context context) {
		deleteContents(context.getCacheDir());
	}

	/**
	 * Works depth-first: a subdirectory is emptied before its own delete call, because File.delete
	 * fails on a directory that is not empty. Null, missing or non-directory input does nothing.
	 */
	private static void deleteContents(File dir) {
		if (dir != null && dir.exists() && dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				if (file.isDirectory()) {
					deleteContents(file);
				}
				file.delete();
			}
		}
	}

}
