/*
 * Handles taps on rows of CTKSSHActivity's sjbgList and branches on the row's WJLX value. For
 * "ppt" and "video" rows it builds a server URL from SM_SITE and takes the last path segment as
 * the local file name. If isDownloaded reports the file is present, it opens the local copy: ppt
 * files go through activity.openInWps and videos go through a VIEW intent. Otherwise it builds a
 * DownloadInfo and hands an ApkDownloadTask, wired to downloadHandler, to executorService. Every
 * other type opens WebView_Lan_Por. All results are written to activity fields, so those fields
 * hold the values from the latest tap.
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
 * Tap handler for sjbgList rows. word holds the full URL, saveFilePath the file name,
 * downloadinfo the DownloadInfo, and currentFileName the file type.
 */
class CtkSshItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The owning activity; every list, flag and download object this listener reads or writes is a
	 * field on it.
	 */
	final CTKSSHActivity activity;

	CtkSshItemClickListener(CTKSSHActivity CTKSSHActivity) {
		super();
		this.activity = CTKSSHActivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// Row i is read as a Map, and WJLX is matched exactly, so "PPT" or any other spelling
		// falls through to the web-view branch; a missing WJLX key makes equals throw.
		if (((Map<String, Object>) activity.sjbgList.get(i)).get("WJLX").equals(
				"ppt")) {
			// word is the fixed server prefix plus the raw SM_SITE, e.g. SM_SITE "upload/a.ppt"
			// gives the prefix followed by "upload/a.ppt".
			activity.word = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/")).append(
					((Map<String, Object>) activity.sjbgList.get(i)).get(
							"SM_SITE").toString()).toString();
			// For SM_SITE "upload/a.ppt", saveFilePath is "a.ppt". A value without "/" makes index 1
			// throw.
			activity.wzfx_item = ((Map<String, Object>) activity.sjbgList.get(i))
					.get("SM_SITE").toString().split("/");
			activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
			// For "upload/a.ppt", wzfx_item[1] is "a.ppt", sjbg_item is {"a","ppt"}, and splitting
			// "a" again gives xgbb_item {"a"}.
			activity.sjbg_item = activity.wzfx_item[1].split("\\.");
			activity.xgbb_item = activity.sjbg_item[0].split("\\.");
			String string = activity.xgbb_item[0];
			// Only the bare file name is checked, so two SM_SITE paths ending in the same name
			// share one local copy.
			boolean flag = activity.isDownloaded(activity.saveFilePath);
			if (flag) {
				// Local ppt copies live under the external storage root, e.g. root +
				// "/SWYX/download/a.ppt" (lower-case download).
				String filePath = (new StringBuilder(String.valueOf(Environment
						.getExternalStorageDirectory().getPath())))
						.append("/SWYX/download/").append(activity.saveFilePath)
						.toString();
				// The opening dialog is shown before openInWps runs; a false result adds a toast
				// on top of it.
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				File file = new File(filePath);
				if (!activity.openInWps(file)) {
					Toast.makeText(activity.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				// currentFileName records which kind of file the pending download is for.
				activity.currentFileName = "ppt";
				// Cleared right before the check, so a new DownloadInfo is always built from
				// word, BUFFER_SIZE and httpFilePath.
				activity.downloadinfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (null == activity.downloadinfo) {
						activity.downloadinfo = new DownloadInfo(
								activity.word, activity.BUFFER_SIZE,
								activity.httpFilePath);
					} else {
						activity.downloadinfo.setUrl(new URL(
								activity.word));
					}
					// The task reports through the activity's downloadHandler and runs on
					// executorService rather than in this click callback.
					activity.at = new ApkDownloadTask(activity.context,
							activity.downloadHandler, activity.downloadinfo);
					activity.executorService.execute(activity.at);
					// isDownload is set only if execute did not throw. Exceptions above are
					// ignored.
					activity.isDownload = true;
				} catch (Exception e) {
				}
				// This sits outside the try, so the transition runs whether or not the download
				// was submitted.
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		} else if (((Map<String, Object>) activity.sjbgList.get(i)).get("WJLX")
				.equals("video")) {
			// Same URL and file-name derivation as the ppt branch; a "video/b.mp4" SM_SITE gives
			// saveFilePath "b.mp4".
			activity.word = (new StringBuilder(
					"http://203.0.113.10:8080/ydsw_webservice/")).append(
					((Map<String, Object>) activity.sjbgList.get(i)).get(
							"SM_SITE").toString()).toString();
			activity.wzfx_item = ((Map<String, Object>) activity.sjbgList.get(i))
					.get("SM_SITE").toString().split("/");
			activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
			activity.sjbg_item = activity.wzfx_item[1].split("\\.");
			activity.xgbb_item = activity.sjbg_item[0].split("\\.");
			String string = activity.xgbb_item[0];
			boolean flag = activity.isDownloaded(activity.saveFilePath);
			if (flag) {
				// The video path starts from httpFilePath's string value and uses upper-case
				// DOWNLOAD.
				String filePath = (new StringBuilder(String
						.valueOf(activity.httpFilePath)))
						.append("/SWYX/DOWNLOAD/").append(activity.saveFilePath)
						.toString();
				File file = new File(filePath);
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse((new StringBuilder("file:///"))
						.append(file.getPath()).toString());
				intent.setDataAndType(uri, "video/mp4");
				// Unlike the ppt branch, no dialog is shown before the player starts.
				activity.startActivity(intent);
			} else {
				// This download path matches the ppt one except that currentFileName is "video".
				activity.currentFileName = "video";
				activity.downloadinfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (null == activity.downloadinfo) {
						activity.downloadinfo = new DownloadInfo(
								activity.word, activity.BUFFER_SIZE,
								activity.httpFilePath);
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
			// Other WJLX values pass SM_SITE as it stands, without the server prefix, together
			// with SM_MC as the title.
			Intent intent = new Intent();
			String path = ((Map<String, Object>) activity.sjbgList.get(i)).get(
					"SM_SITE").toString();
			String title = ((Map<String, Object>) activity.sjbgList.get(i))
					.get("SM_MC").toString();
			intent.putExtra("PATH", path);
			intent.putExtra("title", title);
			intent.setClass(activity.context, WebView_Lan_Por.class);
			activity.startActivity(intent);
		}
	}

}
