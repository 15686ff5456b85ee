package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.net.URL;

/**
 * Opens the tapped pptList entry. ppt and video files are opened from the download folder or
 * downloaded first. Any other type is shown in WebView_Lan_Por.
 */
class ResourceItemClickListener implements OnItemClickListener {
	final CTKSSHActivity activity;

	ResourceItemClickListener(CTKSSHActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		if (activity.pptList.get(position).get("WJLX").equals("ppt")) {
			// word is the full download address: the fixed service root followed by the
			// record's relative SM_SITE.
			activity.word = "http://203.0.113.38:8080/ydsw_webservice/"
					+ activity.pptList.get(position).get("SM_SITE").toString();
			activity.wzfx_item = activity.pptList.get(position).get("SM_SITE").toString()
					.split("/");
			// The last path segment is the cached file name. For example, SM_SITE "a/b/c.ppt"
			// gives "c.ppt".
			activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
			// wzfx_item[1] needs at least one "/" in SM_SITE. Otherwise this throws
			// ArrayIndexOutOfBoundsException.
			activity.sjbg_item = activity.wzfx_item[1].split("\\.");
			activity.xgbb_item = activity.sjbg_item[0].split("\\.");
			String TYPE = activity.xgbb_item[0];
			// The cache is looked up by file name only, so two SM_SITE paths ending in the same
			// name share one cached file.
			if (activity.isDownloaded(activity.saveFilePath)) {
				//有缓存
				activity.showCommonDialog("正在为您打开，请稍候。。。");
				// Cached ppt files are read from the external storage root under /SWYX/download/.
				String path = Environment.getExternalStorageDirectory()
						.getPath()
						+ "/SWYX/download/"
						+ activity.saveFilePath;
				File file = new File(path);
				boolean opened = activity.openInWps(file);
				if (!opened) {
					Toast.makeText(activity.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				activity.currentFileName = "ppt";
				// Clearing downloadinfo first makes the null branch run, so every download gets a
				// new DownloadInfo.
				activity.downloadinfo = null;
				// 没缓存下载文件
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (activity.downloadinfo == null) {
						activity.downloadinfo = new DownloadInfo(activity.word, activity.BUFFER_SIZE, activity.httpFilePath);
					} else {
						activity.downloadinfo.setUrl(new URL(activity.word));
					}

					activity.at = new ApkDownloadTask(activity.context, activity.downloadHandler,
							activity.downloadinfo);
					activity.executorService.execute(activity.at);
					// isDownload is set only after the task is queued. An exception before that
					// leaves it unchanged and shows nothing.
					activity.isDownload = true;

				} catch (Exception et) {

				}

				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		} else if (activity.pptList.get(position).get("WJLX").equals("video")) {
			activity.currentFileName = "ppt";
			activity.word = "http://203.0.113.38:8080/ydsw_webservice/"
					+ activity.pptList.get(position).get("SM_SITE").toString();
			activity.wzfx_item = activity.pptList.get(position).get("SM_SITE").toString()
					.split("/");
			activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
			activity.sjbg_item = activity.wzfx_item[1].split("\\.");
			activity.xgbb_item = activity.sjbg_item[0].split("\\.");
			String TYPE = activity.xgbb_item[0];
			if (activity.isDownloaded(activity.saveFilePath)) {
				//有缓存
				String PATH = activity.httpFilePath + "/SWYX/DOWNLOAD/"
						+ activity.saveFilePath;
				// Cached videos are looked up under httpFilePath in the upper-case /SWYX/DOWNLOAD/
				// folder.
				File file = new File(PATH);
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file:///" + file.getPath()),
						"video/mp4");
				activity.startActivity(intent);
			} else {
				//没缓存下载文件
				activity.currentFileName = "video";
				activity.downloadinfo = null;
				activity.showCommonDialog("正在为您下载，请稍候。。。");
				try {
					if (activity.downloadinfo == null) {
						activity.downloadinfo = new DownloadInfo(activity.word, activity.BUFFER_SIZE, activity.httpFilePath);
					} else {
						activity.downloadinfo.setUrl(new URL(activity.word));
					}

					activity.at = new ApkDownloadTask(activity.context, activity.downloadHandler,
							activity.downloadinfo);
					activity.executorService.execute(activity.at);
					activity.isDownload = true;

				} catch (Exception et) {

				}
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		} else {
				// Other types pass the raw SM_SITE as PATH and SM_MC as title to the web view.
				Intent intent = new Intent();
				String SM_SITE = activity.pptList.get(position).get("SM_SITE")
						.toString();
				String title = activity.pptList.get(position).get("SM_MC").toString();
				intent.putExtra("PATH", SM_SITE);
				intent.putExtra("title", title);
				intent.setClass(activity.context, WebView_Lan_Por.class);
				activity.startActivity(intent);
			}
		}


}
