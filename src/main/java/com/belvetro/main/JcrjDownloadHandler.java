/*
 * Handles download-result messages for the JCRJ screen. The DownloadInfo in each message replaces
 * activity.downloadInfo, and its thread id is read as a result code. For 100 the dialog closes and
 * the file opens according to fileName and hasUpdate: "ppt" with hasUpdate false as a package
 * archive, "ppt" with hasUpdate true through the office package or its store page, and any other
 * name as video/mp4. For 400 the dialog closes with a failure toast.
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
 * Runs on the thread of the Looper it was built on and reads the activity's fields without
 * locking.
 */
class JcrjDownloadHandler extends Handler {
	final JCRJActivity activity;

	/**  
	 * 构造函数
	 * @param jcrjActivity 所属的界面
	 */
	
	JcrjDownloadHandler(JCRJActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// A null obj throws on the next line, since nothing here catches it.
		activity.downloadInfo = (DownloadInfo) message.obj;
		int resultCode = activity.downloadInfo.getThreadId();
		if(resultCode==100){
			// JcrjItemClickListener sets fileName and hasUpdate before starting a download;
			// fileName must be non-null here.
			if(activity.fileName.equals("ppt")){
				if(!activity.hasUpdate){
					activity.cancleCommonDialog();//关闭对话框	
					Uri uri = Uri.fromFile(new File(activity.downloadInfo.getFilePath()));
					Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setDataAndType(uri, "application/vnd.android.package-archive");
				    activity.startActivity(intent);
				}else{
					activity.cancleCommonDialog();//关闭对话框		
					// The installed check takes the activity's context and a fixed package name,
					// and decides between opening the file and opening that package's store page.
					boolean platFlag = activity.isPackageInstalled(activity.context,"cn.wps.moffice_eng");
					if (platFlag) {						    
					    File filePath = new File(activity.downloadInfo.getFilePath());
					    boolean openOfficeResult = activity.openWithWps(filePath);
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
				Uri url = Uri.parse("file:///"+new File(activity.downloadInfo.getFilePath()));
				intent.setDataAndType(url,"video/mp4");
				activity.startActivity(intent);
			}
		}else if(resultCode==400){//下载错误
			activity.cancleCommonDialog();//关闭对话框
			Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG).show();
		}
	}
}
