/*
 * Handles taps whose position indexes RSRJActivity's pptData, with the same ppt, video and other
 * split as RsrjItemClickListener. ppt and video rows either open a local copy or submit an
 * ApkDownloadTask, reporting to clickHandler, to executorService; other rows open WebView_Lan_Por.
 * It differs from that listener only in how extraText is written.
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

class RsrjSecondItemClickListener
implements AdapterView.OnItemClickListener {
	final RSRJActivity activity;
	
	RsrjSecondItemClickListener(RSRJActivity rsrjactivity) {
		super();
		this.activity = rsrjactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// Position i indexes pptData directly, and WJLX must match "ppt" exactly; a missing key
		// makes equals throw.
		if(((Map<String,Object>)activity.pptData.get(i)).get("WJLX").equals("ppt")){
			// currentTitle is the server prefix + SM_SITE, e.g. prefix + "files/c.ppt".
			activity.currentTitle = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/"))
					.append(((Map<String,Object>)activity.pptData.get(i)).get(
							"SM_SITE").toString()).toString();
			activity.descriptionsArray = ((Map<String,Object>)activity.pptData.get(i))
					.get("SM_SITE").toString().split("/");
			// For "files/c.ppt", currentUrl is "c.ppt" and descriptionsArray[1] is "c.ppt"; a
			// single-segment SM_SITE throws at the next line.
			activity.currentUrl = activity.descriptionsArray[activity.descriptionsArray.length - 1];
			activity.linksArray = activity.descriptionsArray[1].split("\\.");
			activity.titlesArray = activity.linksArray[0].split("\\.");
			String string = activity.titlesArray[0];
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
				// The opening dialog is shown before openFileInWps; if it returns false a toast is
				// added on top of it.
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				File file = new File(filePath);
				if (!activity.openFileInWps(file)) {
					Toast.makeText(activity.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				// extraText is not set in this branch, so it keeps whatever value the last
				// click left. Clearing downloadInfo means a new DownloadInfo is always built.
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
					// The task uses currentTitle through the new DownloadInfo and reports to
					// clickHandler.
					activity.apkDownloader = new ApkDownloadTask(
							activity.context,
							activity.clickHandler,
							activity.downloadInfo);
					activity.executorService
							.execute(activity.apkDownloader);
					// isLoading is set only if execute did not throw; exceptions are dropped by
					// the empty catch.
					activity.isLoading = true;
				} catch (Exception e) {
				}
				// Outside the try, so the transition runs even when nothing was submitted.
				activity.overridePendingTransition(
						R.anim.in_from_right, R.anim.out_to_left);
			}}else if (((Map<String,Object>)activity.pptData.get(i)).get("WJLX").equals("video")) {
				// extraText becomes "ppt" first and is replaced by "video" only when a download
				// starts. Playing a local file leaves it "ppt".
				activity.extraText="ppt";
				activity.currentTitle = (new StringBuilder(
						"http://203.0.113.10:8080/ydsw_webservice/"))
						.append(((Map<String,Object>)activity.pptData.get(i))
								.get("SM_SITE").toString()).toString();
				activity.descriptionsArray = ((Map<String,Object>)activity.pptData.get(i))
						.get("SM_SITE").toString().split("/");
				// Same derivation as the ppt branch; "files/d.mp4" gives currentUrl "d.mp4".
				activity.currentUrl = activity.descriptionsArray[activity.descriptionsArray.length - 1];
				activity.linksArray = activity.descriptionsArray[1].split("\\.");
				activity.titlesArray = activity.linksArray[0].split("\\.");
				String string = activity.titlesArray[0];
				boolean flag = activity.isFileDownloaded(activity.currentUrl);
				if (flag) {
					// The video path is String.valueOf(cacheSize) + "/SWYX/DOWNLOAD/" +
					// currentUrl, with an upper-case DOWNLOAD.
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
					activity.extraText = "video";
					// As in the ppt branch, clearing downloadInfo means the null branch runs and a
					// new DownloadInfo is built.
					activity.downloadInfo = null;
					activity.showCommonDialog("正在为您下载，请稍候。。。");
					try {
						if (null == activity.downloadInfo) {
							activity.downloadInfo = new DownloadInfo(
									activity.currentTitle, activity.bufferSize,
									activity.cacheSize);
						} else {
							activity.downloadInfo
									.setUrl(new URL(activity.currentTitle));
						}
						activity.apkDownloader = new ApkDownloadTask(
								activity.context, activity.clickHandler,
								activity.downloadInfo);
						activity.executorService.execute(activity.apkDownloader);
						activity.isLoading = true;
					} catch (Exception e) {
					}
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);}
				} else {
					// Any other WJLX opens the web view with the raw SM_SITE as PATH and SM_MC as
					// title.
					Intent intent = new Intent();
					String path=((Map<String,Object>)activity.pptData.get(i)).get("SM_SITE").toString();
	                String title=((Map<String,Object>)activity.pptData.get(i)).get("SM_MC").toString();
	                intent.putExtra("PATH", path);
	                intent.putExtra("title", title);
	                intent.setClass(activity.context, WebView_Lan_Por.class);
	                activity.startActivity(intent);	
				}
	}

}
