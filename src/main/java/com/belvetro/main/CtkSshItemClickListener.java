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
 * Tap handler for syqkItems rows. searchKeyword holds the full URL, searchUrl the file name,
 * updateChecker the DownloadInfo, and filePath the file type.
 */
class CtkSshItemClickListener implements AdapterView.OnItemClickListener {
	final CTKSSHActivity activity;

	CtkSshItemClickListener(CTKSSHActivity CTKSSHActivity) {
		super();
		this.activity = CTKSSHActivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// WJLX must be present, or this throws NullPointerException. Only "ppt" and "video" are
		// handled specially.
		if (((Map<String, Object>) activity.syqkItems.get(i)).get("WJLX").equals(
				"ppt")) {
			activity.searchKeyword = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/")).append(
					((Map<String, Object>) activity.syqkItems.get(i)).get(
							"SM_SITE").toString()).toString();
			// For SM_SITE "upload/a.ppt", searchUrl is "a.ppt". A value without "/" makes index 1
			// throw.
			activity.syqkTitles = ((Map<String, Object>) activity.syqkItems.get(i))
					.get("SM_SITE").toString().split("/");
			activity.searchUrl = activity.syqkTitles[activity.syqkTitles.length - 1];
			activity.xgbbTitles = activity.syqkTitles[1].split("\\.");
			activity.gnkjTitles = activity.xgbbTitles[0].split("\\.");
			String string = activity.gnkjTitles[0];
			boolean flag = activity.isDownloaded(activity.searchUrl);
			if (flag) {
				// The ppt copy is looked for under external storage in /SWYX/download/.
				String filePath = (new StringBuilder(String.valueOf(Environment
						.getExternalStorageDirectory().getPath())))
						.append("/SWYX/download/").append(activity.searchUrl)
						.toString();
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				File file = new File(filePath);
				if (!activity.openInWps(file)) {
					Toast.makeText(activity.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				activity.filePath = "ppt";
				// Cleared right before the check, so a new DownloadInfo is always built from
				// searchKeyword, bufferSize and cachedValue.
				activity.updateChecker = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (null == activity.updateChecker) {
						activity.updateChecker = new DownloadInfo(
								activity.searchKeyword, activity.bufferSize,
								activity.cachedValue);
					} else {
						activity.updateChecker.setUrl(new URL(
								activity.searchKeyword));
					}
					activity.apkDownloader = new ApkDownloadTask(activity.context,
							activity.workerHandler, activity.updateChecker);
					activity.executor.execute(activity.apkDownloader);
					// loadingFlag is set only if execute did not throw. Exceptions above are
					// ignored.
					activity.loadingFlag = true;
				} catch (Exception e) {
				}
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		} else if (((Map<String, Object>) activity.syqkItems.get(i)).get("WJLX")
				.equals("video")) {
			activity.searchKeyword = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/")).append(
					((Map<String, Object>) activity.syqkItems.get(i)).get(
							"SM_SITE").toString()).toString();
			activity.syqkTitles = ((Map<String, Object>) activity.syqkItems.get(i))
					.get("SM_SITE").toString().split("/");
			activity.searchUrl = activity.syqkTitles[activity.syqkTitles.length - 1];
			activity.xgbbTitles = activity.syqkTitles[1].split("\\.");
			activity.gnkjTitles = activity.xgbbTitles[0].split("\\.");
			String string = activity.gnkjTitles[0];
			boolean flag = activity.isDownloaded(activity.searchUrl);
			if (flag) {
				// The video path starts from cachedValue's string value and uses upper-case
				// DOWNLOAD.
				String filePath = (new StringBuilder(String
						.valueOf(activity.cachedValue)))
						.append("/SWYX/DOWNLOAD/").append(activity.searchUrl)
						.toString();
				File file = new File(filePath);
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse((new StringBuilder("file:///"))
						.append(file.getPath()).toString());
				// The MIME type is fixed to video/mp4.
				intent.setDataAndType(uri, "video/mp4");
				activity.startActivity(intent);
			} else {
				activity.filePath = "video";
				activity.updateChecker = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (null == activity.updateChecker) {
						activity.updateChecker = new DownloadInfo(
								activity.searchKeyword, activity.bufferSize,
								activity.cachedValue);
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
			// Other types pass the raw SM_SITE as PATH and SM_MC as title. Both must be non-null.
			Intent intent = new Intent();
			String path = ((Map<String, Object>) activity.syqkItems.get(i)).get(
					"SM_SITE").toString();
			String title = ((Map<String, Object>) activity.syqkItems.get(i))
					.get("SM_MC").toString();
			intent.putExtra("PATH", path);
			intent.putExtra("title", title);
			intent.setClass(activity.context, WebView_Lan_Por.class);
			activity.startActivity(intent);
		}
	}

}
