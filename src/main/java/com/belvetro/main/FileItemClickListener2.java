/*
 * Handles a tap on a row of SFActivtiy's file list by reading that row's map from
 * activity.dataList and branching on its "WJLX" type. A "ppt" row has its download URL built from
 * "SM_SITE", and the last path segment becomes the local file name. It then either opens an
 * existing copy or submits an ApkDownloadTask to the activity's executor, which reports through
 * activity.scrollHandler. A "video" row opens WebView_Lan_Por_Hp and any other type opens
 * WebView_Lan_Por, each with "PATH" and "title" extras. All state it writes lives in fields of the
 * shared activity.
 */
package com.belvetro.main;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.tool.WebView_Lan_Por_Hp;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.net.URL;
import java.util.Map;

/**
 * ListView 每条文件的点击事件类
 */
class FileItemClickListener2 implements AdapterView.OnItemClickListener {

	final SFActivtiy activity;  
	 FileItemClickListener2(SFActivtiy activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// equals is called on the stored value, so every row must carry a non-null "WJLX".
		if (activity.dataList.get(position).get("WJLX").equals("ppt")) {

			activity.downloadPath = "http://203.0.113.10:8080/ydsw_webservice/"
					+ activity.dataList.get(position).get("SM_SITE").toString();

			// Example: SM_SITE "a/b.c/x.ppt" splits to ["a","b.c","x.ppt"], giving currentUrl
			// "x.ppt"; the next steps turn "b.c" into catalogue "b". A path with fewer than two
			// segments throws at index 1.
			activity.titlesArray2 = activity.dataList.get(position).get("SM_SITE").toString().split("/");

			// 文件 名称
			activity.currentUrl = activity.titlesArray2[activity.titlesArray2.length - 1];

			activity.linksArray = activity.titlesArray2[1].split("\\.");

			activity.titlesArray = activity.linksArray[0].split("\\.");

			// 提取根目录
			String catalogue = activity.titlesArray[0];

			// 判断所需文件是否已经下载，ture表示已下载，false表示未下载
			if (activity.isFileDownloaded(activity.currentUrl)) {

				activity.showCommonDialog("正在为您打开，请稍候。。。");

				File file = null;

				// Looks under SWYX/download on external storage by the same name that
				// isFileDownloaded was asked about.
				file = new File(Environment.getExternalStorageDirectory()
						.getPath() + "/" + "SWYX" + "/" + "download" + "/"
						+ activity.currentUrl);

				// 打开失败时提示文件可能不存在
				if (!activity.openFileInWps(file)) {

					Toast.makeText(activity.context, "打开失败,文件可能不存在!",
							Toast.LENGTH_LONG).show();

				}

			} else {

				// Clearing downloadInfo makes the check below build a new DownloadInfo for this
				// URL rather than reuse the previous one.
				activity.downloadInfo = null;

				activity.showCommonDialog("正在为您下载，请稍候。。。");

				// 开启一个下载线程
				try {

					if (activity.downloadInfo == null) {

						activity.downloadInfo = new DownloadInfo(activity.downloadPath,
								activity.bufferSize, activity.pendingText);

					} else {

						URL url = new URL(activity.downloadPath);
						activity.downloadInfo.setUrl(url);

					}

					activity.apkDownloader = new ApkDownloadTask(activity.context,
							activity.scrollHandler, activity.downloadInfo);

					// The download runs on executorService, off the UI thread.
					activity.executorService.execute(activity.apkDownloader);

					// Reached only when nothing above threw; any exception is swallowed and leaves
					// flagR as it was.
					activity.flagR = true;

				} catch (Exception e) {

				}

				// 覆盖动画效果
				activity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);

			}

		} else if (activity.dataList.get(position).get("WJLX").equals("video")) {

			// The video branch and the fallback differ only in the target activity.
			Intent intent = new Intent();
			String PATH = activity.dataList.get(position).get("SM_SITE").toString();
			String TITLE = activity.dataList.get(position).get("SM_MC").toString();

			intent.putExtra("PATH", PATH);

			intent.putExtra("title", TITLE);

			intent.setClass(activity.context, WebView_Lan_Por_Hp.class);
			activity.startActivity(intent);

		} else {
			Intent intent = new Intent();
			String PATH = activity.dataList.get(position).get("SM_SITE").toString();
			String TITLE = activity.dataList.get(position).get("SM_MC").toString();

			intent.putExtra("PATH", PATH);

			intent.putExtra("title", TITLE);

			intent.setClass(activity.context, WebView_Lan_Por.class);
			activity.startActivity(intent);

		}

	}

}
