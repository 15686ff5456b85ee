/*
 * Opens the row a user taps in the activity's wzfxItems list according to its WJLX value.
 * Courseware ("ppt") and video rows open from local storage when already downloaded. Otherwise
 * they are downloaded through an ApkDownloadTask on the activity's executor, with the activity's
 * fileName and isLoading left set for the download result handler. Any other type opens the row's
 * SM_SITE in WebView_Lan_Por.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.utils.DownloadInfo;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.welrozo.R;

import java.io.File;
import java.net.URL;

class ZjgfItemClickListener implements AdapterView.OnItemClickListener {
	
	final ZJGFActivity activity;

	ZjgfItemClickListener(ZJGFActivity activity) {
		this.activity = activity;
	}

	// 按文件类型打开已下载的课件/视频，或先下载，其他类型在网页中打开
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(activity.wzfxItems.get(position).get("WJLX").equals("ppt")){
			
			activity.fileName = "ppt";
			activity.cachedText = "http://203.0.113.38:8080/ydsw_webservice/"+activity.wzfxItems.get(position).get("SM_SITE").toString();
			// SM_SITE is split on "/" and needs at least two segments, because index 1 is read.
			// For example, "upload/a.ppt" gives cachedTitle "a.ppt", sectionTitles ["a", "ppt"]
			// and menuTitles ["a"].
			activity.submenuTitles = activity.wzfxItems.get(position).get("SM_SITE").toString().split("/");// 0开始
			activity.cachedTitle = activity.submenuTitles[activity.submenuTitles.length - 1];// 标题
			activity.sectionTitles = activity.submenuTitles[1].split("\\.");
			activity.menuTitles = activity.sectionTitles[0].split("\\.");
			
			String baseName = activity.menuTitles[0];
			
			// cachedTitle, the last path segment, is the name that is checked for and opened under
			// the external storage download folder.
			if (activity.isFileDownloaded(activity.cachedTitle)) {
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				File file = new File(android.os.Environment
						.getExternalStorageDirectory().getPath()
						+ "/SWYX/download/" + activity.cachedTitle);
				boolean isWpsOpen = activity.openWithWps(file);
				if (!isWpsOpen) {
					Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG)
							.show();
				}
			} else {

				// downloadInfo is cleared first, so every download builds a new DownloadInfo from
				// cachedText, bufferSize and appVersion.
				activity.downloadInfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (activity.downloadInfo == null) {
						activity.downloadInfo = new DownloadInfo(
								activity.cachedText, activity.bufferSize,
								activity.appVersion);
					} else {
						activity.downloadInfo.setUrl(new URL(activity.cachedText));
					}
					activity.apkDownloader = new ApkDownloadTask(activity.context,
							activity.refreshHandler, activity.downloadInfo);
					activity.executor.execute(activity.apkDownloader);
					// isLoading becomes true only after the task is queued, and
					// DownloadResultHandler4 reads it to choose how a finished "ppt" file is
					// opened.
					activity.isLoading=true;
				} catch (Exception e) {
					// Any failure while building or queuing the task closes the dialog and shows a
					// retry toast, and isLoading stays unchanged.
					activity.cancleCommonDialog();
					Toast.makeText(activity.context, "下载失败,请稍后重试!", Toast.LENGTH_LONG)
							.show();
				}
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);

			}
		}else if(activity.wzfxItems.get(position).get("WJLX").equals("video")){ 
			
			activity.fileName = "ppt";
			activity.cachedText =   "http://203.0.113.38:8080/ydsw_webservice/"+activity.wzfxItems.get(position).get("SM_SITE").toString();
			activity.submenuTitles = activity.wzfxItems.get(position).get("SM_SITE").toString().split("/");// 0开始
			activity.cachedTitle = activity.submenuTitles[activity.submenuTitles.length - 1];// 标题
			activity.sectionTitles = activity.submenuTitles[1].split("\\.");
			activity.menuTitles = activity.sectionTitles[0].split("\\.");
			String baseName = activity.menuTitles[0];
			if (activity.isFileDownloaded(activity.cachedTitle)) {
				
				// The local video path is built from appVersion, rather than from the external
				// storage path used for "ppt" rows.
				String filePath = activity.appVersion + "/SWYX/DOWNLOAD/"
						+ activity.cachedTitle;
			    File file = new File(filePath);
			    Intent intent = new Intent(Intent.ACTION_VIEW);
	            intent.setDataAndType( 
	                    Uri.parse("file:///" + file.getPath()), 
	                    "video/mp4");
	            activity.startActivity(intent);
			}else{
				// fileName becomes "video" only on this download path, and that value sends a
				// finished download down DownloadResultHandler4's mp4 branch.
				activity.fileName = "video";
				activity.downloadInfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (activity.downloadInfo == null) {
						activity.downloadInfo = new DownloadInfo(
								activity.cachedText, activity.bufferSize,
								activity.appVersion);
					} else {
						activity.downloadInfo.setUrl(new URL(activity.cachedText));
					}
					activity.apkDownloader = new ApkDownloadTask(activity.context,
							activity.refreshHandler, activity.downloadInfo);
					activity.executor.execute(activity.apkDownloader);
					activity.isLoading=true;
				} catch (Exception e) {
					activity.cancleCommonDialog();
					Toast.makeText(activity.context, "下载失败,请稍后重试!", Toast.LENGTH_LONG)
							.show();
				}
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				
			}
		}else{
		
		// Other types pass the raw SM_SITE as PATH and SM_MC as title to WebView_Lan_Por.
		Intent intent = new Intent();
		String path = activity.wzfxItems.get(position).get("SM_SITE").toString();
		String TITLE_TEXT = activity.wzfxItems.get(position).get("SM_MC").toString();
		intent.putExtra("PATH", path);
		intent.putExtra("title",TITLE_TEXT);
		intent.setClass(activity.context, WebView_Lan_Por.class);
		activity.startActivity(intent);
		
		}

	}

}
