/*
 * Main-thread dispatcher for update status codes. Code 0 shows an up-to-date toast, 1 shows the
 * update dialog, 2 an update-info failure, 3 SD card unavailable and 4 a download failure; other
 * codes are ignored. VersionCheckTask sends codes 0 to 2 and ApkDownloadThread sends code 4.
 */
package com.zendevo.views;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VersionUpdateHandler extends Handler {
	final SettingView settingView;
	
	VersionUpdateHandler(SettingView settingView) {
		this.settingView = settingView;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// 版本相同无需升级
		case 0:
			Toast.makeText(
					settingView.getContext(),
					"已经是最新版本，无需升级",
					Toast.LENGTH_SHORT)
					.show();
			break;
		// 有最新的版本，提示用户升级
		case 1:
			settingView.showUpdateDialog();
			break;
		case 2:
			// 获取服务器更新信息失败
			Toast.makeText(
					settingView.getContext(),
					"获取服务器更新信息失败", Toast.LENGTH_LONG).show();
			break;
		case 3:
			// sdcard不可用
			Toast.makeText(
					settingView.getContext(),
					"SD卡不可用", Toast.LENGTH_LONG)
					.show();
			break;
		case 4:

			Toast.makeText(
					settingView.getContext(),
					"下载新版本失败", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}
}
