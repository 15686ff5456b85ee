/*
 * Handles taps on rows of activity.xgbbItems, with the same branches as the other list listeners.
 * ppt and video rows are opened from local storage when already downloaded, or else fetched by an
 * ApkDownloadTask that is given updateHandler. Every other WJLX value opens SM_SITE in
 * WebView_Lan_Por. The parsed URL, file name and path parts are kept in activity fields,
 * overwriting those of any earlier click.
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

/*
 * 列表项点击：ppt和视频已下载则打开，否则下载；其他类型用网页打开
 */
class SecondListClickListener2 implements AdapterView.OnItemClickListener{

	final JCRJActivity activity;

	SecondListClickListener2(JCRJActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// WJLX must be present in the tapped row, or equals is called on null and throws.
		if(activity.xgbbItems.get(position).get("WJLX").equals("ppt")){
			activity.downloadUrl="http://203.0.113.10:8080/ydsw_webservice/"+activity.xgbbItems.get(position).get("SM_SITE").toString();
			// With SM_SITE files/intro.ppt the split gives [files, intro.ppt], so downloadPath is
			// intro.ppt and title is intro. A value with no slash makes sitePathParts[1] throw
			// ArrayIndexOutOfBoundsException.
			activity.sitePathParts=activity.xgbbItems.get(position).get("SM_SITE").toString().split("/");
			activity.downloadPath=activity.sitePathParts[activity.sitePathParts.length-1];
			activity.fileNameParts=activity.sitePathParts[1].split("\\.");
			activity.titleParts=activity.fileNameParts[0].split("\\.");
			String title=activity.titleParts[0];
			if(activity.isFileDownloaded(activity.downloadPath)){
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				// The path mirrors the name that isFileDownloaded checked: the external storage
				// directory, then SWYX/download, then downloadPath.
				File file=new File(Environment.getExternalStorageDirectory().getPath()+"/SWYX/download/"+activity.downloadPath);
				if(!activity.openWithWps(file)){
					Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
				}
			}
			else{
				activity.fileName="ppt";
				activity.downloadInfo=null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try{
					if(activity.downloadInfo==null){
						// A fresh DownloadInfo is built from downloadUrl, bufferSize and randomKey
						// each time, because downloadInfo was cleared just above.
						activity.downloadInfo=new DownloadInfo(activity.downloadUrl, activity.bufferSize, activity.randomKey);
					}
					else{
						activity.downloadInfo.setUrl(new URL(activity.downloadUrl));
					}
					// The task reports to activity.updateHandler. hasUpdate is set after execute
					// only if nothing above threw, since the catch swallows the exception.
					activity.downloader=new ApkDownloadTask(activity.context, activity.updateHandler, activity.downloadInfo);
					activity.executor.execute(activity.downloader);
					activity.hasUpdate=true;
				}
				catch(Exception e){
				}
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
		else if(activity.xgbbItems.get(position).get("WJLX").equals("video")){
			activity.downloadUrl="http://203.0.113.10:8080/ydsw_webservice/"+activity.xgbbItems.get(position).get("SM_SITE").toString();
			activity.sitePathParts=activity.xgbbItems.get(position).get("SM_SITE").toString().split("/");
			activity.downloadPath=activity.sitePathParts[activity.sitePathParts.length-1];
			activity.fileNameParts=activity.sitePathParts[1].split("\\.");
			activity.titleParts=activity.fileNameParts[0].split("\\.");
			String title=activity.titleParts[0];
			if(activity.isFileDownloaded(activity.downloadPath)){
				// For a video on disk, the file path starts with randomKey rather than the
				// external storage directory, followed by /SWYX/DOWNLOAD/ and the file name.
				String videoPath=activity.randomKey+"/SWYX/DOWNLOAD/"+activity.downloadPath;
				File file = new File(videoPath);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file:///"+file.getPath()), "video/mp4");
				activity.startActivity(intent);
			}
			else{
				activity.fileName="video";
				activity.downloadInfo=null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try{
					if(activity.downloadInfo==null){
						activity.downloadInfo=new DownloadInfo(activity.downloadUrl, activity.bufferSize, activity.randomKey);
					}
					else{
						activity.downloadInfo.setUrl(new URL(activity.downloadUrl));
					}
					activity.downloader=new ApkDownloadTask(activity.context, activity.updateHandler, activity.downloadInfo);
					activity.executor.execute(activity.downloader);
					activity.hasUpdate=true;
				}
				catch(Exception e){
				}
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}

		}
		else{
			Intent intent = new Intent();
			// Any other WJLX, for example doc, sends the raw SM_SITE and SM_MC as the PATH and
			// title extras.
			String path=activity.xgbbItems.get(position).get("SM_SITE").toString();
			String title=activity.xgbbItems.get(position).get("SM_MC").toString();

			intent.putExtra("PATH", path);
			intent.putExtra("title", title);
			intent.setClass(activity.context, WebView_Lan_Por.class);
			activity.startActivity(intent);
		}
	}

}
