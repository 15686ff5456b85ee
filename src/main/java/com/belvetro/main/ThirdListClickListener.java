/*
 * Opens whatever row of host.xgbbItems is tapped, choosing by its WJLX field. "ppt" and "video"
 * rows use a local copy when isFileDownloaded confirms one, and otherwise start an ApkDownloadTask
 * on host.executor behind the common dialog; every other type goes to WebView_Lan_Por. For
 * downloads, fileName, downloadInfo and hasUpdate are left on the host so DownloadResultHandler
 * can finish the job when the result arrives.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.net.URL;
import java.util.Map;

class ThirdListClickListener implements AdapterView.OnItemClickListener {
	
	final FPSJBActivity host;
	
	ThirdListClickListener(FPSJBActivity host)
	{
		this.host = host;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// equals is called on the WJLX value itself, so that key must be present in every row.
		if (((Map<?,?>)host.xgbbItems.get(arg2)).get("WJLX").equals("ppt") ) 

	{
			
			host.downloadUrl="http://203.0.113.10:8080/ydsw_webservice/"
			+((Map<?,?>)host.xgbbItems.get(arg2)).get("SM_SITE").toString();
			// Example: "docs/plan.ppt" becomes ["docs","plan.ppt"], so downloadPath is "plan.ppt",
			// fileNameParts ["plan","ppt"] and titleParts ["plan"].
			host.sitePathParts=((Map<?,?>)host.xgbbItems.get(arg2)).get("SM_SITE").toString().split("/");
			host.downloadPath=host.sitePathParts[host.sitePathParts.length-1];
			// sitePathParts[1] requires at least two segments; with a leading '/' it is the first
			// real directory, not the file.
			host.fileNameParts=host.sitePathParts[1].split("\\.");
			host.titleParts=host.fileNameParts[0].split("\\.");
			String	name1=host.titleParts[0];
			
			//检查资源是否下载获取更新
			boolean downloaded = host.isFileDownloaded(host.downloadPath);
			
			// The file is already present, so it is opened straight from /SWYX/download/ on
			// external storage.
			if (downloaded) {
				host.showCommonDialog("正在为您打开，请稍候。。。");
				// 打开PPT
				File file = new File(Environment.getExternalStorageDirectory()
						.getPath() + "/SWYX/download/" + host.downloadPath);

				if (!host.openWithWps(file)) {

					Toast.makeText(host.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();
				}

			} else {
				// The "ppt" marker is what DownloadResultHandler tests to open the result as a
				// document.
				host.fileName="ppt";
				host.downloadInfo = null;
				host.showCommonDialog("正在为您下载，请稍候。。。");
				
				
				try 
				 { 
						if (host.downloadInfo == null) { 
							host.downloadInfo = new DownloadInfo(host.downloadUrl, 
									host.bufferSize, host.randomKey); 
						} 
						else 
						{ 
							host.downloadInfo.setUrl(new URL(host.downloadUrl)); 

						} 
						host.downloader = new ApkDownloadTask(host.context, 
								host.updateHandler, host.downloadInfo); 
						// The task is handed host.updateHandler, and the click returns without
						// waiting.
						host.executor.execute(host.downloader); 
						// hasUpdate true makes DownloadResultHandler look for the office app
						// package instead of launching the package-archive viewer.
						host.hasUpdate = true;// 判断是否获取更新 
						
					} catch (Exception e) { 
						
					} 
				
			
					
				//设置下载显示动画效果
				host.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);//设置动画
			}
			  
			  
			
			
		} else if (((Map<?,?>)host.xgbbItems.get(arg2)).get("WJLX").equals("video"))
		
	{
			
			host.downloadUrl="http://203.0.113.10:8080/ydsw_webservice/"
			+((Map<?,?>)host.xgbbItems.get(arg2)).get("SM_SITE").toString();
			host.sitePathParts=((Map<?,?>)host.xgbbItems.get(arg2)).get("SM_SITE").toString().split("/");
			host.downloadPath=host.sitePathParts[host.sitePathParts.length-1];
			host.fileNameParts=host.sitePathParts[1].split("\\.");
			host.titleParts=host.fileNameParts[0].split("\\.");
			String	name1=host.titleParts[0];
			
			  //检查资源是否下载获取更新
			  boolean downloaded = host.isFileDownloaded(host.downloadPath);
			 if(downloaded){
					// A local video is taken from host.randomKey + /SWYX/DOWNLOAD/ + downloadPath
					// and opened by any video/mp4 handler.
					String filename=host.randomKey+"/SWYX/DOWNLOAD/"+host.downloadPath ;
					File  file  = new File(filename);		
					// 得到视频文件的URI
					Intent it = new Intent(Intent.ACTION_VIEW);
					Uri uri = Uri.parse("file:///" + file.getPath());
					it.setDataAndType(uri, "video/mp4");
					host.startActivity(it);
				 
			 }else{
				 // "video" tells DownloadResultHandler to play the finished file rather than open
				 // it as a document.
				 host.fileName="video";
					host.downloadInfo = null;
					host.showCommonDialog("正在为您下载，请稍候。。。");
					
					
					try 
					 { 
							if (host.downloadInfo == null) { 
								host.downloadInfo = new DownloadInfo(host.downloadUrl, 
										host.bufferSize, host.randomKey); 
							} 
							else 
							{ 
								host.downloadInfo.setUrl(new URL(host.downloadUrl)); 

							} 
							host.downloader = new ApkDownloadTask(host.context, 
									host.updateHandler, host.downloadInfo); 
							host.executor.execute(host.downloader); 
							host.hasUpdate = true;// 判断是否获取更新 
							
						} catch (Exception e) { 
							
						} 
					
				
						
					//设置下载显示动画效果
					host.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);//设置动画
			  	
			 }
			  
			

		} else {
			
			// Rows that are neither ppt nor video open WebView_Lan_Por with SM_SITE under PATH and
			// SM_MC under title.
			Intent webInt = new Intent();
			String pathWeb = ((Map<?, ?>) host.xgbbItems.get(arg2)).get("SM_SITE").toString();
			String titleWeb = ((Map<?, ?>) host.xgbbItems.get(arg2)).get("SM_MC").toString();
			webInt.putExtra("PATH", pathWeb);
			webInt.putExtra("title", titleWeb);
			webInt.setClass(host.context, WebView_Lan_Por.class);
			host.startActivity(webInt);

		}


		
	}
}
