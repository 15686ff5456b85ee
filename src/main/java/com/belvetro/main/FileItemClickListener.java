/*
 * Turns a tap on the activity's shared-file list into an action, reading the tapped entry's map
 * and writing its results into fields of CTKSSHActivity rather than keeping its own state. For
 * "ppt" and "video" entries it derives a download URL and a local file name from SM_SITE and
 * stores them in word, wzfx_item, sjbg_item, xgbb_item and saveFilePath. If isDownloaded finds the
 * file, it opens that file. Otherwise it builds a DownloadInfo and an ApkDownloadTask, submits the
 * task to the activity's executor and sets isDownload.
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

	/**
	 * Item clicks for activity.wzfxList. Each item is a map with WJLX, SM_SITE and SM_MC. "ppt"
	 * and "video" items are opened locally or downloaded; any other type opens SM_SITE in
	 * WebView_Lan_Por.
	 */
	class FileItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * Every value this listener reads or writes lives on this activity.
		 */
		final CTKSSHActivity activity;

		FileItemClickListener(CTKSSHActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// WJLX is compared through equals on the map value, so an entry without a WJLX key
			// throws a NullPointerException here.
			if (((Map<String, Object>) activity.wzfxList.get(position))
					.get("WJLX").equals("ppt")) {
				// word becomes the download URL: a fixed server prefix plus SM_SITE.
				activity.word = "http://203.0.113.10:8080/ydsw_webservice/"
						+ ((Map<String, Object>) activity.wzfxList
								.get(position)).get("SM_SITE").toString();
				// For example, SM_SITE "files/intro.ppt" gives saveFilePath "intro.ppt", which is the
				// local file name, and xgbb_item ["intro"]. SM_SITE needs at least one "/" or
				// wzfx_item[1] throws.
				activity.wzfx_item = ((Map<String, Object>) activity.wzfxList
						.get(position)).get("SM_SITE").toString().split("/");
				activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
				activity.sjbg_item = activity.wzfx_item[1].split("\\.");
				// sjbg_item[0] is the text before the first dot and so holds no dots; splitting it
				// again always yields a single element.
				activity.xgbb_item = activity.sjbg_item[0].split("\\.");
				String UPDATE_PPT = activity.xgbb_item[0];

				// The local check is given only saveFilePath, the last path segment of SM_SITE.
				if (activity.isDownloaded(activity.saveFilePath)) {
					activity.showCommonDialog("正在为您打开，请稍候。。。");
					// The ppt is looked for under the external storage root in SWYX/download,
					// lowercase, which is a different base from the video path below.
					final File myFile = new File(
							Environment.getExternalStorageDirectory()
									.getPath() + "/SWYX/download/"
									+ activity.saveFilePath);
					// A false result from openInWps leads to a long toast that says the file may
					// not exist.
					boolean isOpened = activity.openInWps(myFile);
					if (!isOpened) {
						Toast.makeText(activity.context, "打开失败,文件可能不存在!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					// currentFileName records which branch started the download: "ppt" here and
					// "video" below.
					activity.currentFileName = "ppt";
					// Because downloadinfo is reset to null just before the check, each tap builds
					// a fresh DownloadInfo from word, BUFFER_SIZE and httpFilePath.
					activity.downloadinfo = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.downloadinfo == null) {
							activity.downloadinfo = new DownloadInfo(
									activity.word,activity.BUFFER_SIZE,activity.httpFilePath);
						} else {
							activity.downloadinfo.setUrl(new URL(
									activity.word));
						}
						activity.at = new ApkDownloadTask(activity.context,
								activity.downloadHandler, activity.downloadinfo);
						// The download runs on activity.executorService and reports through
						// downloadHandler. If starting it throws, isDownload is not set.
						activity.executorService.execute(activity.at);
						activity.isDownload = true;

					} catch (Exception e) {
					}
					// The slide animation is applied whether or not the download task was
					// submitted.
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else if (((Map<String, Object>) activity.wzfxList.get(position))
					.get("WJLX").equals("video")) {
				// The video branch derives word, saveFilePath and the split arrays exactly as the
				// ppt branch does, so SM_SITE again needs at least one "/".
				activity.word = "http://203.0.113.10:8080/ydsw_webservice/"
						+ ((Map<String, Object>) activity.wzfxList
								.get(position)).get("SM_SITE").toString();
				activity.wzfx_item = ((Map<String, Object>) activity.wzfxList
						.get(position)).get("SM_SITE").toString().split("/");
				activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
				activity.sjbg_item = activity.wzfx_item[1].split("\\.");
				activity.xgbb_item = activity.sjbg_item[0].split("\\.");
				String UPDATE_VIDEO = activity.xgbb_item[0];

				if(activity.isDownloaded(activity.saveFilePath)){
					 // The video is looked for under httpFilePath in uppercase SWYX/DOWNLOAD, not
					 // under the external storage root used for ppt files.
					 final String filename = activity.httpFilePath + "/SWYX/DOWNLOAD/"
					 + activity.saveFilePath;
					
					 final File file = new File(filename);
					 final Intent intent = new Intent(Intent.ACTION_VIEW);
					 intent.setDataAndType(Uri.parse("file:///" + file.getPath()),"video/mp4");
					 // If no installed app handles this intent, startActivity throws
					 // ActivityNotFoundException, and nothing here catches it.
					 activity.startActivity(intent);
				}else{
					// The download starts the same way as in the ppt branch; only the "video" tag
					// differs.
					activity.currentFileName = "video";
					activity.downloadinfo = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.downloadinfo == null) {
							activity.downloadinfo = new DownloadInfo(
									activity.word,activity.BUFFER_SIZE,activity.httpFilePath);
						} else {
							activity.downloadinfo.setUrl(new URL(
									activity.word));
						}
						activity.at = new ApkDownloadTask(activity.context,
								activity.downloadHandler, activity.downloadinfo);
						activity.executorService.execute(activity.at);
						activity.isDownload = true;
		
					} catch (Exception e) {
					}
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else {
				// The web view receives SM_SITE under the extra key PATH and SM_MC under title;
				// both must be present, or toString throws.
				Intent intent = new Intent();
				String PATH = ((Map<String, Object>) activity.wzfxList
						.get(position)).get("SM_SITE").toString();
				String title = ((Map<String, Object>) activity.wzfxList
						.get(position)).get("SM_MC").toString();
				intent.putExtra("PATH", PATH);
				intent.putExtra("title", title);
				intent.setClass(activity.context, WebView_Lan_Por.class);
				activity.startActivity(intent);
			}
		} 
	}
