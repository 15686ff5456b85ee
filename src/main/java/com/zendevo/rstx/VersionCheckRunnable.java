/*
 * Background version check for the loading screen. It reads the server address from the url_server
 * string resource and moves progress to 65 on the UI thread. It then fetches and parses the update
 * info from that URL and compares its version name with the current version. It sends code 0 to
 * the loading screen's handler when they are equal and code 1 when they differ, and any exception
 * sends code 2.
 */
package com.zendevo.rstx;

import android.os.Message;
import android.util.Log;

import com.welrozo.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 检测更新版本
 */
public class VersionCheckRunnable implements Runnable {

	public VersionCheckRunnable(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void run() {
		try {
			String path = loading.getResources().getString(R.string.url_server);

			URL url = new URL(path);

			loading.progress = 65;
			// Widgets may only be touched on the UI thread, so the status text and bar updates are
			// posted there.
			loading.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loading.statusText.setText("检测新版本,请稍侯...");
					loading.progressBar.setProgress(loading.progress);
				}
			});

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {
				// Only the connect step is bounded, at 5000 ms; if it times out, the exception
				// path sends code 2.
				conn.setConnectTimeout(5000);
				InputStream inStream = conn.getInputStream();
				try {
					loading.updateInfo = UpdateInfoParser.parse(inStream);
				} finally {
					inStream.close();
				}
			} finally {
				conn.disconnect();
			}
			System.out.println("Loading -- info = " + loading.updateInfo);
			// Any difference in the version name, in either direction, counts as an update,
			// because only equality is checked.
			if (loading.updateInfo.getVersionName().equals(loading.currentVersion)) {
				Log.i(loading.className, "版本号相同无需升级");
				Message msg = new Message();
				msg.what = 0;
				loading.handler.sendMessage(msg);

			} else {
				Log.i(loading.className, "版本号不同 ,提示用户升级 ");
				Message msg = new Message();
				msg.what = 1;
				loading.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			loading.handler.sendMessage(msg);
			e.printStackTrace();
			Log.i(loading.className, "238Exception:" + e.getMessage());
		}
	}
}
