/*
 * Handles download-result messages for the CTKSS screen, which arrive as a DownloadInfo in each
 * message whose thread id is read as a result code. For 100 it closes the activity's dialog and
 * opens the downloaded file, picking the viewer from currentFileName and isDownload. For 400 it
 * closes the dialog and shows a failure toast. Any other code only replaces the stored info.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

/**
 * 下载线程处理器
 */
class CtkssDownloadHandler extends Handler {
	
	/**
	 * Owning screen; the handler writes its downloadinfo field and uses its dialog, context,
	 * package check and openInWps helper.
	 */
	final CTKSSHActivity activity;
	
	 /**  
	 * 构造函数
	 * @param ctkssActivity 所属的界面
	 */
	
	CtkssDownloadHandler(CTKSSHActivity ctkssActivity) {
		super();
		this.activity = ctkssActivity;
	}

	 
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// message.obj must be a DownloadInfo; a null obj throws on the next line, and every
		// message replaces the activity's field.
		activity.downloadinfo = (DownloadInfo) message.obj;
		int resultCode = activity.downloadinfo.getThreadId();
		if(resultCode==100){
			if(activity.currentFileName.equals("ppt")){
				// With currentFileName "ppt" and isDownload false, the file goes to ACTION_VIEW
				// typed as an Android package archive.
				if(!activity.isDownload){
					activity.cancleCommonDialog();//关闭对话框	
					Uri uri = Uri.fromFile(new File(activity.downloadinfo.getFilePath()));
					Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setDataAndType(uri, "application/vnd.android.package-archive");
				    activity.startActivity(intent);
				}else{
					activity.cancleCommonDialog();//关闭对话框		
					// If the package named here is installed the file opens through openInWps,
					// which reports failure by returning false; otherwise the store's details page
					// for that package is launched.
					boolean platFlag = activity.isPackageInstalled(activity.context,"cn.wps.moffice_eng");
					if (platFlag) {						    
					    File filePath = new File(activity.downloadinfo.getFilePath());
					    boolean openOfficeResult = activity.openInWps(filePath);
					    if(openOfficeResult==false){
					    	Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
					    }
					}else{//如果没有安装WPS
						Uri uri = Uri.parse("market://details?id=cn.wps.moffice_eng");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					}	
				}
			}else{
				activity.cancleCommonDialog();//关闭网络请求框
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri url = Uri.parse("file:///"+new File(activity.downloadinfo.getFilePath()));
				intent.setDataAndType(url,"video/mp4");
				activity.startActivity(intent);
			}
		}else if(resultCode==400){//下载错误
			activity.cancleCommonDialog();//关闭对话框
			Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG).show();
		}
	}
	
	
}
