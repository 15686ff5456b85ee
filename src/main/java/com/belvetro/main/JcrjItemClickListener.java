/*
 * Reacts to a tap on a row of the JCRJ screen's gnkjItems and branches on WJLX. For "ppt" and
 * "video" it derives a download URL and a file name from SM_SITE, then either opens a local copy
 * or shows a dialog and queues an ApkDownloadTask reporting to updateHandler. The fileName and
 * hasUpdate it sets are what JcrjDownloadHandler reads when the download finishes. Any other type
 * opens WebView_Lan_Por with the row's site and title.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;
import com.belvetro.tool.WebView_Lan_Por;
import com.welrozo.R;

import java.io.File;
import java.net.URL;

/**
 * Item列表的点击监听器
 */
class JcrjItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Owning screen; position indexes gnkjItems, so the tapped list must be backed by that list.
	 */
	final JCRJActivity activity;
	
	/**  
	 * 构造函数
	 * @param jcrjActivity  所属的界面
	 */
	
	JcrjItemClickListener(JCRJActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each row must carry a non-null WJLX, or this equals call throws.
		if(activity.gnkjItems.get(position).get("WJLX").equals("ppt")){//根据listview的点击位置获取对应的文件类型，对文件分别进行处理并跳转
			activity.downloadUrl = "http://203.0.113.10:8080/ydsw_webservice/" + activity.gnkjItems.get(position).get("SM_SITE").toString();
			// SM_SITE must contain a slash. For example, "docs/plan.ppt" gives sitePathParts
			// ["docs","plan.ppt"], downloadPath "plan.ppt", fileNameParts ["plan","ppt"] and
			// titleParts ["plan"]; with no slash, index 1 throws.
			activity.sitePathParts = activity.gnkjItems.get(position).get("SM_SITE").toString().split("/");	
			activity.downloadPath = activity.sitePathParts[activity.sitePathParts.length-1]; 	//文件的名字
			activity.fileNameParts = activity.sitePathParts[1].split("\\.");//分割获得所选listivew的名字
			activity.titleParts = activity.fileNameParts[0].split("\\."); 
			@SuppressWarnings("unused")
			String pageTitle = activity.titleParts[0]; 
			// The last path segment alone is used both to test for a local copy and to name the
			// file.
			boolean downLoadFlag = activity.isFileDownloaded(activity.downloadPath);
			if(downLoadFlag){
				activity.showCommonDialog("正在为您打开，请稍候。。。");
			    // The local file sits under SWYX/download in external storage, and a false result
			    // from openWithWps shows the toast.
			    File filePath = new File(Environment.getExternalStorageDirectory().getPath()+"/SWYX/download/"+activity.downloadPath);
			    boolean openOfficeResult = activity.openWithWps(filePath);
			    if(openOfficeResult==false){
			    	Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
			    }
			}else{ 
				//弹出进度框
				activity.fileName = "ppt";
				// With downloadInfo cleared, the try block builds a new DownloadInfo from
				// downloadUrl, bufferSize and randomKey.
				activity.downloadInfo =null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				//开始下载
	            try {
					if (activity.downloadInfo == null) {
						activity.downloadInfo = new DownloadInfo(activity.downloadUrl, activity.bufferSize,activity.randomKey);
					}else {
						activity.downloadInfo.setUrl(new URL(activity.downloadUrl));
					}
					// The task reports to updateHandler, whose messages JcrjDownloadHandler turns
					// into opening the file. hasUpdate is set only after submission, and it later
					// sends a "ppt" result to the office-app path.
					activity.downloader = new ApkDownloadTask(activity.context, activity.updateHandler, activity.downloadInfo); 
					activity.executor.execute(activity.downloader); 
					activity.hasUpdate=true;
				} catch (Exception e) {
				}
	            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}else if(activity.gnkjItems.get(position).get("WJLX").equals("video")){
			activity.downloadUrl = "http://203.0.113.10:8080/ydsw_webservice/" + activity.gnkjItems.get(position).get("SM_SITE").toString();
			activity.sitePathParts = activity.gnkjItems.get(position).get("SM_SITE").toString().split("/");	
			activity.downloadPath = activity.sitePathParts[activity.sitePathParts.length-1]; 	//文件的名字
			activity.fileNameParts = activity.sitePathParts[1].split("\\.");//分割获得所选listivew的名字
			activity.titleParts = activity.fileNameParts[0].split("\\."); 
			@SuppressWarnings("unused")
			String pageTitle = activity.titleParts[0]; 
			boolean downLoadFlag = activity.isFileDownloaded(activity.downloadPath);//判断是否已经下载
			if(downLoadFlag){
				// A downloaded video is looked up under randomKey followed by SWYX/DOWNLOAD and
				// the file name, then viewed as video/mp4.
				String vedioPath = activity.randomKey+ "/SWYX/DOWNLOAD/"+activity.downloadPath;
				File vedioF = new File(vedioPath);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri url = Uri.parse("file:///"+vedioF.getPath());
				intent.setDataAndType(url,"video/mp4");
				activity.startActivity(intent);
			}else{ 
				//弹出进度框
				activity.fileName = "video";
				activity.downloadInfo =null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				//开始下载
	            try {
					if (activity.downloadInfo == null) {
						activity.downloadInfo = new DownloadInfo(activity.downloadUrl, activity.bufferSize,activity.randomKey);
					}else {
						activity.downloadInfo.setUrl(new URL(activity.downloadUrl));
					}
					activity.downloader = new ApkDownloadTask(activity.context, activity.updateHandler, activity.downloadInfo); 
					activity.executor.execute(activity.downloader); 
					activity.hasUpdate=true;
				} catch (Exception e) {
				}
	            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}else{
			//其他格式用网页显示
			Intent intent = new Intent();
			//将所选项的地址和标题放入intent中
			String smsite = activity.gnkjItems.get(position).get("SM_SITE").toString();
			// SM_SITE goes in unchanged as PATH and SM_MC as title; neither is prefixed with the
			// service URL used above.
			String title = activity.gnkjItems.get(position).get("SM_MC").toString();
			intent.putExtra("PATH", smsite);
			intent.putExtra("title", title);
			intent.setClass(activity.context, WebView_Lan_Por.class);
			activity.startActivity(intent);
		}
	}
}
