/*
 * Handles taps whose position indexes RSRJActivity's xgbbData, splitting on WJLX into ppt, video
 * and other rows. For ppt and video rows, currentTitle gets the full server URL and currentUrl
 * gets the last SM_SITE segment as the file name. isFileDownloaded then chooses between opening
 * the local copy and submitting an ApkDownloadTask, wired to clickHandler, to executorService.
 * Other rows open WebView_Lan_Por with the raw SM_SITE and SM_MC. currentTitle and downloadInfo
 * are the same fields DownloadHandler2 reads when it starts a download.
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

class RsrjItemClickListener
implements AdapterView.OnItemClickListener {
	final RSRJActivity activity;
	
	RsrjItemClickListener(RSRJActivity rsrjactivity) {
		super();
		this.activity = rsrjactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// Position i is used directly on xgbbData, so the tapped list must show xgbbData in the
		// same order.
		if(((Map<String,Object>)activity.xgbbData.get(i)).get("WJLX").equals("ppt")){
		// currentTitle holds the full download URL, e.g. prefix + "upload/b.ppt".
		activity.currentTitle = (new StringBuilder(
				"http://203.0.113.10:8080/ydsw_webservice/"))
				.append(((Map<String,Object>)activity.xgbbData.get(i)).get(
						"SM_SITE").toString()).toString();
		activity.descriptionsArray = ((Map<String,Object>)activity.xgbbData.get(i))
				.get("SM_SITE").toString().split("/");
		// For "upload/b.ppt", currentUrl is "b.ppt"; descriptionsArray[1] on the next line needs
		// at least two segments or it throws outside any try.
		activity.currentUrl = activity.descriptionsArray[activity.descriptionsArray.length - 1];
		activity.linksArray = activity.descriptionsArray[1].split("\\.");
		activity.titlesArray = activity.linksArray[0].split("\\.");
		String string = activity.titlesArray[0];
		// Only the bare file name is passed, so same-named files from different folders count as
		// one.
		boolean flag = activity.isFileDownloaded(activity.currentUrl);
		if (flag) {
			// The ppt copy is looked for at the external storage root + "/SWYX/download/" +
			// currentUrl.
			String filePath = (new StringBuilder(
					String.valueOf(Environment
							.getExternalStorageDirectory().getPath())))
					.append("/SWYX/download/")
					.append(activity.currentUrl)
					.toString();
			activity.showCommonDialog("正在为您打开，请稍候。。。");
			File file = new File(filePath);
			// The opening dialog is shown first; if openFileInWps returns false a toast is added
			// on top of it.
			if (!activity.openFileInWps(file)) {
				Toast.makeText(activity.context, "打开失败,文件可能不存在!",
						Toast.LENGTH_LONG).show();
			}
		} else {
			// extraText records the kind of file being downloaded.
			activity.extraText = "ppt";
			// downloadInfo is cleared just before the check, so the null branch always runs and a new
			// DownloadInfo is built on each tap.
			activity.downloadInfo = null;
			activity.showCommonDialog("正在为您下载，请稍候。。。");
			try {
				if (null == activity.downloadInfo) {
					activity.downloadInfo = new DownloadInfo(activity.currentTitle,
							activity.bufferSize, activity.cacheSize);
				} else {
					activity.downloadInfo
							.setUrl(new URL(activity.currentTitle));
				}
				// The task reports through clickHandler and runs on executorService, not in this
				// callback.
				activity.apkDownloader = new ApkDownloadTask(
						activity.context,
						activity.clickHandler,
						activity.downloadInfo);
				activity.executorService
						.execute(activity.apkDownloader);
				// isLoading is set only if execute returned without throwing.
				activity.isLoading = true;
			} catch (Exception e) {
			}
			// This sits outside the try, so it runs even when the download was not submitted.
			activity.overridePendingTransition(
					R.anim.in_from_right, R.anim.out_to_left);
		}}else if (((Map<String,Object>)activity.xgbbData.get(i)).get("WJLX").equals("video")) {
			activity.currentTitle = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/"))
					.append(((Map<String,Object>)activity.xgbbData.get(i))
							.get("SM_SITE").toString()).toString();
			activity.descriptionsArray = ((Map<String,Object>)activity.xgbbData.get(i))
					.get("SM_SITE").toString().split("/");
			activity.currentUrl = activity.descriptionsArray[activity.descriptionsArray.length - 1];
			activity.linksArray = activity.descriptionsArray[1].split("\\.");
			activity.titlesArray = activity.linksArray[0].split("\\.");
			String string = activity.titlesArray[0];
			boolean flag = activity.isFileDownloaded(activity.currentUrl);
			if (flag) {
				// The video path is String.valueOf(cacheSize) + "/SWYX/DOWNLOAD/" + currentUrl,
				// with an upper-case DOWNLOAD, unlike the ppt path.
				String filePath = (new StringBuilder(
						String.valueOf(activity.cacheSize)))
						.append("/SWYX/DOWNLOAD/")
						.append(activity.currentUrl)
						.toString();
				File file = new File(filePath);
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri
						.parse((new StringBuilder("file:///"))
								.append(file.getPath())
								.toString());
				intent.setDataAndType(uri, "video/mp4");
				activity.startActivity(intent);
			} else {
				// This download path matches the ppt one except that extraText is "video" and no
				// open dialog is involved.
				activity.extraText = "video";
				activity.downloadInfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (null == activity.downloadInfo) {
						activity.downloadInfo = new DownloadInfo(
								activity.currentTitle, activity.bufferSize,
								activity.cacheSize);
					} else {
						activity.downloadInfo.setUrl(new URL(activity.currentTitle));
					}
					activity.apkDownloader = new ApkDownloadTask(activity.context,
							activity.clickHandler, activity.downloadInfo);
					activity.executorService.execute(activity.apkDownloader);
					activity.isLoading = true;
				} catch (Exception e) {
				}
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		} else {
		     // Other types pass SM_SITE without the server prefix, plus SM_MC as the title.
		     Intent intent = new Intent();
		     String path=((Map<String,Object>)activity.xgbbData.get(i)).get("SM_SITE").toString();
		     String title=((Map<String,Object>)activity.xgbbData.get(i)).get("SM_MC").toString();
             intent.putExtra("PATH", path);
             intent.putExtra("title", title);
             intent.setClass(activity.context, WebView_Lan_Por.class);
             activity.startActivity(intent);	
		}
	}

}
