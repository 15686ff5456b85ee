/*
 * Main screen. It holds four tab pages in a ViewPager, and clicks on the tab images and page
 * swipes both go to listener classes that receive this activity. onCreate also starts a background
 * version check, whose results come back as numbered messages to versionHandler. The
 * package-private fields (versionInfo, currentVersion, progressDialog, the tab images and
 * positions) are shared with those helper classes. The public methods taking a View forward the
 * settings page's layout clicks to SettingView.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;
import com.zendevo.views.BookTabView;
import com.zendevo.views.CalendarNotice;
import com.zendevo.views.HomePageView;
import com.zendevo.views.QueryPeopleListView;
import com.zendevo.views.SettingView;

import java.io.File;

/**
 * 人事提醒主界面：首页(含设置)、按状态提醒、日历、人员查询四个标签页
 */
public class MainActivity extends Activity {
	static final String TAG = MainActivity.class.getSimpleName();

	ViewPager viewPager;
	// 当前标签
	int currentTab = 0;
	// 标签图片
	ImageView friendsTabImage;
	ImageView clockTabImage;
	ImageView weixinTabImage;
	ImageView addressTabImage;
	// 标签横坐标
	int friendsTabX;
	int clockTabX;
	int weixinTabX;
	int addressTabX;
	// 标签下的滑块
	ImageView tabCursor;
	ProgressDialog progressDialog;
	// 二次密码验证结果
	Handler mainHandler = new SecondVerifyHandler(this);
	// 版本检查结果
	Handler versionHandler = new VersionHandler(this);
	VersionInfo versionInfo;
	String currentVersion;
	private SettingView settingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rstx_main);
		String userName = getIntent().getStringExtra("username");
		if (userName != null) {
			AppConfig.userName = userName;
		}

		viewPager = (ViewPager) findViewById(R.id.rstx_pager);
		tabCursor = (ImageView) findViewById(R.id.rstx_tab_cursor);
		friendsTabImage = (ImageView) findViewById(R.id.rstx_tab_home);
		clockTabImage = (ImageView) findViewById(R.id.rstx_tab_notice);
		weixinTabImage = (ImageView) findViewById(R.id.rstx_tab_calendar);
		addressTabImage = (ImageView) findViewById(R.id.rstx_tab_people);
		// Each tab's x position is its index times a quarter of the screen width. On a
		// 1080-pixel-wide screen that is 270, 540 and 810, and friendsTabX keeps its default of 0.
		int tabWidth = getResources().getDisplayMetrics().widthPixels / 4;
		clockTabX = tabWidth;
		weixinTabX = tabWidth * 2;
		addressTabX = tabWidth * 3;
		// Each listener's index matches that page's position in the pages array.
		friendsTabImage.setOnClickListener(new TabClickListener(this, 0));
		clockTabImage.setOnClickListener(new TabClickListener(this, 1));
		weixinTabImage.setOnClickListener(new TabClickListener(this, 2));
		addressTabImage.setOnClickListener(new TabClickListener(this, 3));

		// 各页面
		LinearLayout homePage = new LinearLayout(this);
		homePage.setOrientation(LinearLayout.VERTICAL);
		homePage.addView(new HomePageView(this, null));
		settingView = new SettingView(this, null);
		homePage.addView(settingView);
		// Array order fixes page indices 0 to 3, the same indices the tab listeners use.
		final View[] pages = { homePage, new BookTabView(this, null), new CalendarNotice(this, null),
				new QueryPeopleListView(this, null) };
		// The adapter reuses the same four views. instantiateItem returns the view itself as its
		// key, so the identity test in isViewFromObject holds. destroyItem detaches the view so it
		// can be added again later; Android refuses to add a view that already has a parent.
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(pages[position]);
			}
		});
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

		// 检查新版本
		try {
			// currentVersion is set before the check thread starts. If the package lookup fails,
			// the thread is never started.
			currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			new Thread(new VersionCheckTask(this)).start();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** 人员查询前输入二次密码 */
	void showSecondPasswordDialog() {
		EditText passwordField = new EditText(this);
		// The password variation makes the field mask its input.
		passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		new AlertDialog.Builder(this).setTitle("请输入二次密码").setView(passwordField)
				.setPositiveButton("确定", new SecondPasswordClickListener(this, passwordField))
				.setNegativeButton("取消", new DismissClickListener(this)).show();
	}

	/** 下载新版本 */
	void downloadUpdate() {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMessage("正在下载更新");
		// If external storage is not mounted, message 3 makes VersionHandler show a toast, and
		// neither the dialog nor the download starts.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			versionHandler.sendEmptyMessage(3);
		} else {
			dialog.show();
			new ApkDownloadThread(this, dialog).start();
		}
	}

	/** 安装APK */
	void installApk(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This MIME type routes the intent to the system package installer.
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	// 设置页按钮的android:onClick交给SettingView
	public void about(View view) {
		settingView.about(view);
	}

	public void check_ver(View view) {
		settingView.check_ver(view);
	}

	public void sys_settings(View view) {
		settingView.sys_settings(view);
	}

	public void user_help(View view) {
		settingView.user_help(view);
	}

	public void user_info(View view) {
		settingView.user_info(view);
	}

	public void user_info_edit(View view) {
		settingView.user_info_edit(view);
	}
}
