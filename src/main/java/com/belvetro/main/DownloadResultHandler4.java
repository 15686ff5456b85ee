/*
 * Receives the outcome of a download on the main thread and acts on the downloaded file. The
 * message's DownloadInfo replaces the activity's, and its thread id picks the path: 100 opens the
 * file, 400 shows a failure toast, and other values are ignored. How the file is opened depends on
 * the activity's fileName and isLoading, which the item click listener sets before it starts a
 * download.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

class DownloadResultHandler4 extends Handler {

	final ZJGFActivity activity;
	DownloadResultHandler4(ZJGFActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.downloadInfo = (DownloadInfo) msg.obj;
		int success = activity.downloadInfo.getThreadId();
		if (success == 100) {//判断文件是视频文件还是课件
			// Any fileName other than "ppt" is played as an mp4 video from the downloaded path.
			if(activity.fileName.equals("ppt")){
				if(!activity.isLoading){
				activity.cancleCommonDialog();
				Uri uri = Uri
						.fromFile(new File(activity.downloadInfo.getFilePath()));
				Intent intent = new Intent(
						"android.intent.action.VIEW");
				intent.setDataAndType(uri,
						"application/vnd.android.package-archive");
				activity.startActivity(intent);
				}else{
					activity.cancleCommonDialog();
				// When this office app package is not installed, its market page is opened
				// instead.
				boolean installed =  activity.isPackageInstalled(activity.context, "cn.wps.moffice_eng"); 
				if(installed){
					 File file = new File(activity.downloadInfo.getFilePath());
					 boolean isWpsOpen = activity.openWithWps(file);  
						if(!isWpsOpen){
							Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG)
							     .show();
						}
				}else{   
				    Uri uri = Uri.parse("market://details?id=cn.wps.moffice_eng");    
				    Intent intent = new Intent(Intent.ACTION_VIEW, uri);    
				    activity.startActivity(intent);   
				} 
				}
			}else{
				activity.cancleCommonDialog();
				  File file = new File(activity.downloadInfo.getFilePath());   
	                Intent intent = new Intent(Intent.ACTION_VIEW);
	                intent.setDataAndType( 
	                        Uri.parse("file:///" + file), "video/mp4"); 
	                activity.startActivity(intent);
			}
			
		} else {
		    if(success == 400){
		    	activity.cancleCommonDialog();
		    	Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG)
			     .show();
		    }

		}
	}
}
