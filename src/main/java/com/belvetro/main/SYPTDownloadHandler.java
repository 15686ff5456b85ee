/*
 * Receives download messages for SYPTActivity. Each message carries a DownloadInfo whose
 * getThreadId() is read as a result code: 100 means finished, 400 means failed, and other values
 * do nothing. A finished "ppt" download opens through the system viewer when isLoading is false.
 * Otherwise it opens through openWithWps if the named package is installed, or else the store page
 * for that package is shown. Any other type opens as video/mp4. The common dialog is closed on
 * each final outcome.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

class SYPTDownloadHandler extends Handler {
	final SYPTActivity activity;  
	SYPTDownloadHandler(SYPTActivity activity)
	{
		this.activity = activity;
		
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Every message, including ones with other codes, replaces activity.downloadInfo with its
		// payload.
		activity.downloadInfo = (DownloadInfo) msg.obj;

		int resultCode = activity.downloadInfo.getThreadId();

		if (resultCode == 100) {

			

			if (activity.fileName.equals("ppt")) {

				// isLoading chooses between the generic viewer and the named-package route.
				if (!activity.isLoading) {

					activity.cancleCommonDialog();

					Uri uri = Uri.fromFile(new File(activity.downloadInfo
							.getFilePath()));

					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setDataAndType(uri,
							"application/vnd.ms-powerpoint");

					activity.startActivity(intent);

				} else {

					activity.cancleCommonDialog();

					/** 用WPS打开ppt文件，判断是否安装了wps */
					if (activity.isPackageInstalled(activity.context, "cn.wps.moffice_eng")) {

						// openWithWps returning false is taken to mean the file could not be
						// opened.
						File file = new File(activity.downloadInfo.getFilePath());

						if (!activity.openWithWps(file)) {

							Toast.makeText(activity.context, "打开失败,文件可能不存在!",
									Toast.LENGTH_LONG).show();

						}

					} else {

						// A market: URI asks the installed store app to show that package.
						Uri uri = Uri.parse("market://details?id="
								+ "cn.wps.moffice_eng");

						Intent intent = new Intent("android.intent.action.VIEW",
								uri);

						activity.startActivity(intent);

					}

				}

			} else {

				activity.cancleCommonDialog();

				Intent intent = new Intent("android.intent.action.VIEW");
				// Any non-ppt download is handed over as video/mp4, whatever its extension.
				intent.setDataAndType(
						Uri.parse("file:///"
								+ new File(activity.downloadInfo
										.getFilePath())), "video/mp4");

				activity.startActivity(intent);

			}

		} else if (resultCode == 400) {

			activity.cancleCommonDialog();
			Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG)
					.show();

		}
	}

	


}
