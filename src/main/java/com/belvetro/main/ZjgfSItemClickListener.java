/*
 * Turns a tap into an action by writing the row's derived URL and file name into fields of the
 * shared ZJGFActivity, then calling back into it. Downloadable rows ask isFileDownloaded first: a
 * hit opens the local copy, and a miss builds a DownloadInfo, wraps it in an ApkDownloadTask with
 * refreshHandler and queues it on the activity's executor. Since cachedText, cachedTitle and the
 * title arrays live on the activity, each tap overwrites what the last one left.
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

/**
 * Handles taps on the sjbgItems list. WJLX decides the action: "ppt" opens or downloads a slide file,
 * "video" plays or downloads a video, and any other value shows SM_SITE in WebView_Lan_Por.
 */
class ZjgfSItemClickListener implements AdapterView.OnItemClickListener {
		final ZJGFActivity activity;
		ZjgfSItemClickListener(ZJGFActivity a){
			activity = a;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Every branch reads the row map by key, so a row without WJLX throws
			// NullPointerException before any action runs.
			if (activity.sjbgItems.get(position).get("WJLX").equals("ppt")) {
				// The download URL is the fixed service prefix followed by the row's relative
				// SM_SITE; for example, SM_SITE "upload/lesson.ppt" yields the prefix plus
				// "upload/lesson.ppt".
				activity.cachedText = "http://203.0.113.1:8080/ydsw_webservice/"
						+ activity.sjbgItems.get(position).get("SM_SITE").toString();
				activity.submenuTitles = activity.sjbgItems.get(position).get("SM_SITE")
						.toString().split("/");
				// The last "/" segment is the local file name: "upload/lesson.ppt" splits to
				// ["upload", "lesson.ppt"], so cachedTitle becomes "lesson.ppt".
				activity.cachedTitle = activity.submenuTitles[activity.submenuTitles.length - 1];
				// Index 1 needs at least one "/" in SM_SITE, otherwise
				// ArrayIndexOutOfBoundsException; for the example, sectionTitles is ["lesson",
				// "ppt"] and menuTitles is ["lesson"].
				activity.sectionTitles = activity.submenuTitles[1].split("\\.");
				activity.menuTitles = activity.sectionTitles[0].split("\\.");
				String baseName = activity.menuTitles[0];
				// isFileDownloaded receives only the file name, not the URL.
				if (activity.isFileDownloaded(activity.cachedTitle)) {
					activity.showCommonDialog("正在为您打开，请稍候。。。");
					File f = new File(Environment.getExternalStorageDirectory()
							.getPath() + "/SWYX/download/" + activity.cachedTitle);
					// A false result from openWithWps is what triggers the failure toast.
					if(!activity.openWithWps(f)){
						Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
					}
				} else {
					activity.fileName = "ppt";
					// Clearing downloadInfo first means the null check below always builds a fresh
					// DownloadInfo from cachedText, bufferSize and appVersion, so the setUrl
					// branch is not reached from this path.
					activity.downloadInfo = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.downloadInfo == null) {
							activity.downloadInfo = new DownloadInfo(activity.cachedText,
									activity.bufferSize, activity.appVersion);
						} else {
							activity.downloadInfo.setUrl(new URL(activity.cachedText));
						}
						activity.apkDownloader = new ApkDownloadTask(activity.context, activity.refreshHandler,
								activity.downloadInfo);
						activity.executor.execute(activity.apkDownloader);
						// isLoading is set only after execute returns; if construction or queueing
						// throws, the catch leaves it unchanged and shows nothing.
						activity.isLoading = true;
					} catch (Exception e) {
						// download start failures are ignored
					}

					// The slide animation is requested whether or not the download started.
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else if (activity.sjbgItems.get(position).get("WJLX").equals("video")) {
				// The URL and file name are derived exactly as in the ppt branch.
				activity.cachedText = "http://203.0.113.1:8080/ydsw_webservice/"
						+ activity.sjbgItems.get(position).get("SM_SITE").toString();
				activity.submenuTitles = activity.sjbgItems.get(position).get("SM_SITE")
						.toString().split("/");
				activity.cachedTitle = activity.submenuTitles[activity.submenuTitles.length - 1];
				activity.sectionTitles = activity.submenuTitles[1].split("\\.");
				activity.menuTitles = activity.sectionTitles[0].split("\\.");
				String baseName = activity.menuTitles[0];
				if (activity.isFileDownloaded(activity.cachedTitle)) {
					// The local video path starts from activity.appVersion, the same value given
					// to DownloadInfo, followed by /SWYX/DOWNLOAD/ and the file name.
					String nameElement = activity.appVersion + "/SWYX/DOWNLOAD/" + activity.cachedTitle;
					File f = new File(nameElement);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// The file URI is typed video/mp4 so the system picks a video player, and
					// nothing is downloaded in this branch.
					intent.setDataAndType(Uri.parse("file:///" + f.getPath()), "video/mp4");
					activity.startActivity(intent);
				} else {
					activity.fileName = "video";
					activity.downloadInfo = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (activity.downloadInfo == null) {
							activity.downloadInfo = new DownloadInfo(activity.cachedText,
									activity.bufferSize, activity.appVersion);
						} else {
							activity.downloadInfo.setUrl(new URL(activity.cachedText));
						}
						activity.apkDownloader = new ApkDownloadTask(activity.context, activity.refreshHandler,
								activity.downloadInfo);
						activity.executor.execute(activity.apkDownloader);
						activity.isLoading = true;
					} catch (Exception e) {
						// download start failures are ignored
					}

					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else {
				Intent intent = new Intent();
				// SM_SITE goes to WebView_Lan_Por unchanged in the PATH extra, without the service
				// prefix, with SM_MC as the title.
				String path = activity.sjbgItems.get(position).get("SM_SITE").toString();
				String title = activity.sjbgItems.get(position).get("SM_MC").toString();
				intent.putExtra("PATH", path);
				intent.putExtra("title", title);
				intent.setClass(activity.context, WebView_Lan_Por.class);
				activity.startActivity(intent);
			}
		}
		
	}
