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

	/**
	 * Item clicks for activity.gnkjItems. Each item is a map with WJLX, SM_SITE and SM_MC. "ppt"
	 * and "video" items are opened locally or downloaded; any other type opens SM_SITE in
	 * WebView_Lan_Por.
	 */
	class FileItemClickListener implements AdapterView.OnItemClickListener {
		final CTKSSHActivity activity;

		FileItemClickListener(CTKSSHActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Every item must carry WJLX; a missing one throws here.
			if (((Map<String, Object>) activity.gnkjItems.get(position))
					.get("WJLX").equals("ppt")) {
				// searchKeyword becomes the download URL: a fixed server prefix plus SM_SITE.
				activity.searchKeyword = "http://203.0.113.10:8080/ydsw_webservice/"
						+ ((Map<String, Object>) activity.gnkjItems
								.get(position)).get("SM_SITE").toString();
				// For example, SM_SITE "files/intro.ppt" gives searchUrl "intro.ppt", which is the
				// local file name, and gnkjTitles ["intro"]. SM_SITE needs at least one "/" or
				// syqkTitles[1] throws.
				activity.syqkTitles = ((Map<String, Object>) activity.gnkjItems
						.get(position)).get("SM_SITE").toString().split("/");
				activity.searchUrl = activity.syqkTitles[activity.syqkTitles.length - 1];
				activity.xgbbTitles = activity.syqkTitles[1].split("\\.");
				activity.gnkjTitles = activity.xgbbTitles[0].split("\\.");
				String UPDATE_PPT = activity.gnkjTitles[0];

				// An already downloaded file is opened from external storage under
				// /SWYX/download/; a toast appears if openInWps returns false.
				if (activity.isDownloaded(activity.searchUrl)) {
					activity.showCommonDialog("正在为您打开，请稍候。。。");
					final File myFile = new File(
							Environment.getExternalStorageDirectory()
									.getPath() + "/SWYX/download/"
									+ activity.searchUrl);
					boolean isOpened = activity.openInWps(myFile);
					if (!isOpened) {
						Toast.makeText(activity.context, "打开失败,文件可能不存在!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					activity.filePath = "ppt";
					// Cleared so that a new DownloadInfo is built with the current URL, buffer
					// size and cache path.
					activity.updateChecker = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.updateChecker == null) {
							activity.updateChecker = new DownloadInfo(
									activity.searchKeyword,activity.bufferSize,activity.cachedValue);
						} else {
							activity.updateChecker.setUrl(new URL(
									activity.searchKeyword));
						}
						activity.apkDownloader = new ApkDownloadTask(activity.context,
								activity.workerHandler, activity.updateChecker);
						// The download runs on activity.executor and reports through
						// workerHandler. If starting it throws, loadingFlag is not set.
						activity.executor.execute(activity.apkDownloader);
						activity.loadingFlag = true;

					} catch (Exception e) {
					}
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else if (((Map<String, Object>) activity.gnkjItems.get(position))
					.get("WJLX").equals("video")) {
				activity.searchKeyword = "http://203.0.113.10:8080/ydsw_webservice/"
						+ ((Map<String, Object>) activity.gnkjItems
								.get(position)).get("SM_SITE").toString();
				activity.syqkTitles = ((Map<String, Object>) activity.gnkjItems
						.get(position)).get("SM_SITE").toString().split("/");
				activity.searchUrl = activity.syqkTitles[activity.syqkTitles.length - 1];
				activity.xgbbTitles = activity.syqkTitles[1].split("\\.");
				activity.gnkjTitles = activity.xgbbTitles[0].split("\\.");
				String UPDATE_VIDEO = activity.gnkjTitles[0];

				if(activity.isDownloaded(activity.searchUrl)){
					 final String filename = activity.cachedValue + "/SWYX/DOWNLOAD/"
					 + activity.searchUrl;
					
					 final File file = new File(filename);
					 final Intent intent = new Intent(Intent.ACTION_VIEW);
					 intent.setDataAndType(Uri.parse("file:///" + file.getPath()),"video/mp4");
					 activity.startActivity(intent);
				}else{
					activity.filePath = "video";
					activity.updateChecker = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.updateChecker == null) {
							activity.updateChecker = new DownloadInfo(
									activity.searchKeyword,activity.bufferSize,activity.cachedValue);
						} else {
							activity.updateChecker.setUrl(new URL(
									activity.searchKeyword));
						}
						activity.apkDownloader = new ApkDownloadTask(activity.context,
								activity.workerHandler, activity.updateChecker);
						activity.executor.execute(activity.apkDownloader);
						activity.loadingFlag = true;
		
					} catch (Exception e) {
					}
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else {
				Intent intent = new Intent();
				// The page path and title are SM_SITE and SM_MC; both must be present in the item.
				String PATH = ((Map<String, Object>) activity.gnkjItems
						.get(position)).get("SM_SITE").toString();
				String title = ((Map<String, Object>) activity.gnkjItems
						.get(position)).get("SM_MC").toString();
				intent.putExtra("PATH", PATH);
				intent.putExtra("title", title);
				intent.setClass(activity.context, WebView_Lan_Por.class);
				activity.startActivity(intent);
			}
		} 
	}
