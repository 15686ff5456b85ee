/*
 * Runnable, meant for a worker thread, that opens the url_server resource URL and parses the
 * response with UpdateInfoParser into SettingView.updateInfo. It reports to updateHandler: 0 when
 * the version name equals latestVersion, 1 when it differs, and 2 on any exception. The stream and
 * the connection are closed in finally on every path.
 */
package com.zendevo.views;

import android.os.Message;
import android.util.Log;

import com.zendevo.rstx.UpdateInfoParser;
import com.welrozo.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 【联网】检查客户端版本是否升级
 */

public class VersionCheckTask implements Runnable {
	final SettingView settingView;
	
	public VersionCheckTask(SettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public void run() {
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			// 从资源文件获取服务器 地址
			String path = settingView.getResources()
					.getString(R.string.url_server);
			// 包装成url的对象
			URL url = new URL(path);
			conn = (HttpURLConnection) url
					.openConnection();
			// Only the connect timeout is limited, to 5000 ms; no read timeout is set, so a
			// stalled response can block this thread.
			conn.setConnectTimeout(5000);
			is = conn.getInputStream();
			settingView.updateInfo = UpdateInfoParser.parse(is);
			System.out
					.println("EActivity -->info = " + settingView.updateInfo);
			// If the parsed version name is null, equals throws, and the result is reported as
			// code 2 rather than 1.
			if (settingView.updateInfo.getVersionName().equals(settingView.latestVersion)) {
				Log.i(settingView.className,
						"版本号相同无需升级");
				Message msg = new Message();
				msg.what = 0;
				settingView.updateHandler.sendMessage(msg);
			} else {
				Log.i(settingView.className,
						"版本号不同 ,提示用户升级 ");
				Message msg = new Message();
				msg.what = 1;
				settingView.updateHandler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			settingView.updateHandler.sendMessage(msg);
			e.printStackTrace();
			Log.i(settingView.className, "117Exception:"
					+ e.getMessage());
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
