/*
 * Handles taps on xgbbRows rows according to the file type in WJLX. For "ppt" and "video" rows,
 * SM_SITE becomes a full download URL and a file name in shared activity fields. The row then
 * either opens a copy already on the device or starts an ApkDownloadTask on backgroundExecutor
 * that reports to messageHandler. Any other type opens SM_SITE in WebView_Lan_Por. lastUrl,
 * pendingText and downloadInfo are replaced on each ppt or video tap.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.net.URL;
import java.util.Map;

/** 
 * @description:  资源列表子项点击事件响应
*/ 
class ThirdResourceListItemClickListener implements OnItemClickListener {

	final JSSQActivity activity;
	ThirdResourceListItemClickListener(JSSQActivity xgbbActivity) {
		this.activity=xgbbActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int i, long l) {
		// i indexes xgbbRows directly; WJLX, SM_SITE and SM_MC must exist in each row because
		// their values are used without null checks.
		if(((Map) activity.xgbbRows.get(i)).get("WJLX").equals("ppt")){
			//文件统一路径
			activity.lastUrl = "http://203.0.113.10:8080/ydsw_webservice/" + ((Map) activity.xgbbRows.get(i))
					.get("SM_SITE").toString();
			//分解字符串
			activity.menuItems = ((Map) activity.xgbbRows.get(i))
					.get("SM_SITE").toString().split("/");
			//获取文件名称
			activity.pendingText=activity.menuItems[activity.menuItems.length - 1];
			// SM_SITE needs a second segment: "files/abc.ppt" yields menuItems
			// ["files","abc.ppt"], pendingText "abc.ppt", statusItems ["abc","ppt"] and tempName3
			// "abc"; with no slash, menuItems[1] throws.
			activity.statusItems = activity.menuItems[1].split("\\.");
			activity.versionItems = activity.statusItems[0].split("\\.");
			String tempName3 = activity.versionItems[0];
			if(activity.hasLocalDownload(activity.pendingText)){
				//本地存在
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				//路径,sd卡根目录
				File root = Environment.getExternalStorageDirectory();
				//需要打开的文件路径
				File file=new File(root.getPath()+"/SWYX/download/"+activity.pendingText);
				boolean flag=activity.openWithWps(file);
				if(flag==false){ 
		        	Toast.makeText(activity.context, "打开失败,文件可能不存在!",Toast.LENGTH_LONG).show();
				}
				
			}else {
				activity.downloadPath="ppt";
				activity.downloadInfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				 try {
		        	 // downloadInfo was just cleared, so a fresh DownloadInfo is built from
		        	 // lastUrl, bufferSize and cachedToken.
		        	 if (activity.downloadInfo == null) {
		        		 activity.downloadInfo = new DownloadInfo(activity.lastUrl, activity.bufferSize,activity.cachedToken);
					} else {
						activity.downloadInfo.setUrl(new URL(activity.lastUrl));
					}
					// 创建下载任务
		        	 activity.downloader = new ApkDownloadTask(activity.context, activity.messageHandler, activity.downloadInfo);
					// 开始下载任务
					 activity.backgroundExecutor.execute(activity.downloader);
		        	 
					 // Only reached if building and submitting the task raised nothing; the empty
					 // catch leaves isUpdateAvailable unchanged after a failure.
					 activity.isUpdateAvailable = true;
		         } catch (Exception ex) {
		         } 
				// Runs whether or not the download was submitted.
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			
		}else if(((Map) activity.xgbbRows.get(i)).get("WJLX").equals("video")){
			//文件统一路径
			activity.lastUrl = "http://203.0.113.10:8080/ydsw_webservice/" + ((Map) activity.xgbbRows.get(i))
					.get("SM_SITE").toString();
			//分解字符串
			activity.menuItems = ((Map) activity.xgbbRows.get(i))
					.get("SM_SITE").toString().split("/");
			//获取文件名称
			activity.pendingText=activity.menuItems[activity.menuItems.length - 1];
			activity.statusItems = activity.menuItems[1].split("\\.");
			activity.versionItems = activity.statusItems[0].split("\\.");
			String tempName3 = activity.versionItems[0];
			
			if(activity.hasLocalDownload(activity.pendingText)){
				//本地存在
				String filePath=new StringBuilder(activity.cachedToken).append("/SWYX/DOWNLOAD/").append(activity.pendingText).toString();
				File file=new File(filePath);
			    Intent intent = new Intent(Intent.ACTION_VIEW);
			    intent.setDataAndType(Uri.parse("file:///"+file.getPath()), "video/mp4");
			    activity.startActivity(intent);
			}else {
				// The download then repeats the ppt branch's steps, with downloadPath marking a
				// video.
				activity.downloadPath="video";
				activity.downloadInfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				 try {
		        	 if (activity.downloadInfo == null) {
		        		 activity.downloadInfo = new DownloadInfo(activity.lastUrl, activity.bufferSize,activity.cachedToken);
					} else {
						activity.downloadInfo.setUrl(new URL(activity.lastUrl));
					}
					// 创建下载任务
		        	 activity.downloader = new ApkDownloadTask(activity.context, activity.messageHandler, activity.downloadInfo);
					// 开始下载任务
					 activity.backgroundExecutor.execute(activity.downloader);
		        	 
					 activity.isUpdateAvailable = true;
		         } catch (Exception ex) {
		         } 
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			
		}else{
			
		Intent intent=new Intent();
		// Other types are not downloaded; SM_SITE and SM_MC pass unchanged to WebView_Lan_Por as
		// the PATH and title extras.
		String path=((Map)activity.xgbbRows.get(i)).get("SM_SITE").toString();
		String title=((Map)activity.xgbbRows.get(i)).get("SM_MC").toString();
		intent.putExtra("PATH", path);
		intent.putExtra("title", title);
		intent.setClass(activity.context, WebView_Lan_Por.class);
		activity.startActivity(intent);

		}
	}
	
}
