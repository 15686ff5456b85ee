/*
 * Acts on download results for the host activity, running on the Looper of the thread that built
 * it, since it uses the no-argument Handler constructor. Each message's DownloadInfo is stored in
 * host.downloadInfo, and its thread id picks the outcome: 100 opens the saved file, 400 closes the
 * dialog with a failure toast, and any other value only updates host.downloadInfo. For 100,
 * fileName "ppt" opens a document, where hasUpdate chooses between the package-archive viewer and
 * the office app package, and any other fileName plays the file as video/mp4.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

class DownloadResultHandler extends Handler
{
	final FPSJBActivity host;
	
	DownloadResultHandler(FPSJBActivity host)
	{
		super();
		this.host = host;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// msg.obj must be a DownloadInfo; any other object throws ClassCastException, and null
		// fails on getThreadId.
		host.downloadInfo = (DownloadInfo) msg.obj;
	
		int i = host.downloadInfo.getThreadId();
		if (i == 100)
		{
			if (host.fileName.equals("ppt")) {
				if (host.hasUpdate == false) {
					host.cancleCommonDialog();
					// 调用系统升级
					Uri uri = Uri.fromFile(new File(host.downloadInfo.getFilePath()));
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(uri, "application/vnd.android.package-archive");
					host.startActivity(intent);

				} else {
					host.cancleCommonDialog();
					if (!host.isPackageInstalled(host.context,
							"cn.wps.moffice_eng")) {
						Uri uri = Uri.parse("market://details?id=cn.wps.moffice_eng");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						host.startActivity(intent);

					} else {
						File file = new File(host.downloadInfo.getFilePath());
						if (!host.openWithWps(file)) {
							Toast.makeText(host.context, "打开失败,文件可能不存在!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			} else{
				//打开视频
				host.cancleCommonDialog();
				File file = new File(host.downloadInfo.getFilePath());
				// 得到视频文件的URI
				Intent it = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("file:///" + file);
				it.setDataAndType(uri, "video/mp4");
				host.startActivity(it);
			}
		
		} else if (i == 400) {
			host.cancleCommonDialog();
			Toast.makeText(host.context, "文件下载失败!", Toast.LENGTH_LONG).show();
		}

	}
}
