/*
 * Reacts to a finished download posted as a DownloadInfo message. The record is stored on the
 * activity and its thread id is read as a status code. On 100 the downloaded file is handed to
 * another app; on 400 a failure toast is shown.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

/*
 * 下载完成后完成下一步动作
 */
class DownloadCompleteHandler extends Handler{

	final JSSQActivity activity;

	DownloadCompleteHandler(JSSQActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.downloadInfo=(DownloadInfo)msg.obj;
		// getThreadId carries the status here: 100 means done and 400 means failed. Any other
		// value falls through with no action.
		int result=activity.downloadInfo.getThreadId();

		if(result==100){

			// Only a downloadPath of exactly "ppt" takes the package or document branch; every
			// other value is opened as an mp4 video.
			if(activity.downloadPath.equals("ppt")){
				if(!activity.isUpdateAvailable){
					activity.cancleCommonDialog();
					Uri uri=Uri.fromFile(new File(activity.downloadInfo.getFilePath()));
					Intent intent=new Intent(Intent.ACTION_VIEW);
					// With isUpdateAvailable false, the file is offered under the Android package
					// archive MIME type, which routes it to a package installer.
					intent.setDataAndType(uri, "application/vnd.android.package-archive");
					activity.startActivity(intent);
				}
				else{
					activity.cancleCommonDialog();
					if(activity.isPackageInstalled(activity.context, "cn.wps.moffice_eng")){
						File file=new File(activity.downloadInfo.getFilePath());
						if(!activity.openWithWps(file)){
							Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
						}
					}
					else{
						// 未安装WPS时跳转到应用市场
						Uri uri = Uri.parse("market://details?id=cn.wps.moffice_eng");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					}
				}

			}
			else{
				activity.cancleCommonDialog();

				Intent intent= new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file:///"+new File(activity.downloadInfo.getFilePath())), "video/mp4");
				activity.startActivity(intent);
			}
		}
		else if(result==400){
			Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG).show();
		}
	}

}
